/*
 * JSON lexer over a String held in memory. Every read first calls skipWhitespaces, which moves
 * past blanks and comments and stores the new position, then classifies or checks the character
 * found there. A pos of -1 marks an exhausted or failed lexer, and each method treats it like end
 * of input. The consume methods move past the token, while peekNextToken and canConsumeValue leave
 * pos on it.
 */
package unnamed

class SourceStringLexer constructor(source: String) : JsonStringLexer(source) {

    override fun consumeExpected(expectedToken: Char) {
        val sourceString = source
        val pos = skipWhitespaces();
        // At end of input pos is set to -1 before unexpectedToken reports the missing token.
        if (pos >= sourceString.length || pos == -1) {
            this.pos = -1
            unexpectedToken(expectedToken)
        }
        val at = sourceString[pos]
        // pos moves past the character before the comparison, so after a mismatch it already
        // points one beyond the offending character.
        this.pos++
        if (at == expectedToken) return
        unexpectedToken(expectedToken)
    }

    override fun consumeNextToken(): Byte {
        val sourceString = source
        val pos = skipWhitespaces()
        if (pos >= sourceString.length || pos == -1) {
            // Returns 10 at end of input or when pos is -1, leaving pos as skipWhitespaces set it.
            return 10
        }
        this.pos = pos + 1
        return JsonTokenClasses.charToTokenClass(sourceString[pos])
    }

    override fun canConsumeValue(): Boolean {
        val pos = skipWhitespaces()
        if (pos >= source.length || pos == -1) return false
        return isValidValueStart(source[pos])
    }

    override fun peekNextToken(): Byte {
        val source = source
        val pos = skipWhitespaces()
        if (pos >= source.length || pos == -1) return 10
        // Stores the token's position without consuming it, so the next call does not scan the
        // whitespace again.
        this.pos = pos
        return JsonTokenClasses.charToTokenClass(source[pos])
    }

    override fun skipWhitespaces(): Int {
        var pos = pos
        if (pos == -1) return pos
        val source = source
        loop@ while (pos < source.length) {
            when (source[pos]) {
                ' ', '\n', '\r', '\t' -> pos++
                '/' -> {
                    // A '/' at the last index, or one not followed by '*' or '/', is left for the
                    // caller as a token.
                    if (pos + 1 >= source.length) break@loop
                    if (source[pos + 1] == '*') {
                        val nextCommentStart = source.indexOf("*/", pos + 2)
                        pos = if (nextCommentStart == -1) {
                            // pos is moved to the end before fail is called, so the reported
                            // position is end of input.
                            this.pos = source.length
                            fail("Expected end of the block comment: \"*/\", but had EOF instead")
                        } else {
                            nextCommentStart + 2
                        }
                    } else if (source[pos + 1] == '/') {
                        val nextNewline = source.indexOf('\n', pos + 2)
                        // A line comment stops at its newline, which the next iteration skips as
                        // whitespace; without a newline the comment runs to the end of the source.
                        pos = if (nextNewline == -1) source.length else nextNewline
                    } else {
                        break@loop
                    }
                }

                else -> break@loop
            }
        }
        this.pos = pos
        return pos
    }
}
