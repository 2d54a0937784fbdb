/*
 * Describes an alphabet whose length must have an exact base-2 logarithm, deriving chunk sizes and
 * a mask from that length. It keeps a 128-entry decode table that maps each ASCII character to its
 * index. Equality and hashing depend only on the alphabet characters.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Arrays;

public final class EncodingAlphabet {
    public static char[] getAlphabetChars(EncodingAlphabet alphabet) {
        return alphabet.alphabet;
    }

    public final char[] alphabet;
    public final int bytesPerChunk;
    public final int charsPerChunk;
    public final byte[] decodeTable;
    public final String name;
    public final int mask;
    public final int maskBits;
    public final boolean variant;

    public EncodingAlphabet(String name, char[] alphabetChars) {
        this(name, alphabetChars, buildDecodeTable(alphabetChars), false);
    }

    public final char charAt(int index) {
        return this.alphabet[index];
    }

    public final boolean isValidChar(char ch) {
        // The range test keeps chars at or above 0x80 from indexing past the default 128-entry
        // table.
        return ch < '\u0080' && decodeTable[ch] != -1;
    }

    @Override
    public final boolean equals(Object thatObject) {
        if (thatObject instanceof EncodingAlphabet) {
            EncodingAlphabet that = (EncodingAlphabet) thatObject;
            return Arrays.equals(this.alphabet, that.alphabet);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(alphabet) + 1237;
    }

    @Override
    public final String toString() {
        return name;
    }

    public EncodingAlphabet(String name, char[] alphabetChars, byte[] decodeTable, boolean bool) {
        this.name = name;
        this.alphabet = alphabetChars;

        try {
            // RoundingMode.UNNECESSARY requires an exact result; an ArithmeticException from it is
            // rethrown as IllegalArgumentException naming the length.
            charsPerChunk = IntegerMath.log2(alphabetChars.length, RoundingMode.UNNECESSARY);
        } catch (ArithmeticException e) {
            throw new IllegalArgumentException("Illegal alphabet length " + alphabetChars.length, e);
        }

        int log2Chars = Integer.numberOfTrailingZeros(charsPerChunk);
        // Example: 64 characters give charsPerChunk 6, log2Chars 1, maskBits 4, bytesPerChunk 3
        // and mask 63; 32 characters give 5, 0, 8, 5 and 31.
        maskBits = 1 << (3 - log2Chars);
        bytesPerChunk = charsPerChunk >> log2Chars;
        mask = alphabetChars.length - 1;

        this.decodeTable = decodeTable;

        boolean[] seen = new boolean[maskBits];
        for (int i = 0; i < bytesPerChunk; i++) {
            seen[IntegerMath.divide(i * 8, charsPerChunk, RoundingMode.CEILING)] = true;
        }
        this.variant = false;
    }

    private static byte[] buildDecodeTable(char[] chars) {
        byte[] table = new byte[128];
        // -1 marks characters outside the alphabet. Non-ASCII or repeated input characters are
        // rejected below, and each accepted one maps to its index.
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < chars.length; i++) {
            char c = chars[i];
            Checks.checkArgument(c < table.length, "Non-ASCII character: %s", c);
            Checks.checkArgument(table[c] == -1, "Duplicate character: %s", c);
            table[c] = (byte) i;
        }
        return table;
    }
}
