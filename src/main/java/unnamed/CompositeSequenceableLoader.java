/*
 * Combines several loaders into one by always advancing the ones furthest behind.
 * getNextLoadPositionUs reports the smallest next position among loaders that still have one.
 * continueLoading repeatedly picks that position and asks only the loaders at it to load, stopping
 * once none reports progress.
 */
package unnamed;

public final class CompositeSequenceableLoader implements SequenceableLoader {

    public final SequenceableLoader[] loaders;

    public CompositeSequenceableLoader(SequenceableLoader[] loaders) {
        this.loaders = loaders;
    }

    @Override
    public final boolean continueLoading(long position) {
        boolean dataEnded = false;
        boolean continuedLoading = false;
        do {
            long nextLoadPositionUs = getNextLoadPositionUs();
            // Long.MIN_VALUE means no loader has anything left to load, so the loop ends.
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            continuedLoading = false;
            for (SequenceableLoader loader : loaders) {
                if (loader.getNextLoadPositionUs() == nextLoadPositionUs) {
                    continuedLoading |= loader.continueLoading(position);
                }
            }
            // True if any round made progress: with loaders at 100 and 200, advancing the first in
            // round one already makes the result true.
            dataEnded |= continuedLoading;
        } while (continuedLoading);
        return dataEnded;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long minLoadPositionUs = Long.MAX_VALUE;
        for (SequenceableLoader loader : loaders) {
            long loaderNextLoadPositionUs = loader.getNextLoadPositionUs();
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                minLoadPositionUs = Math.min(minLoadPositionUs, loaderNextLoadPositionUs);
            }
        }
        if (minLoadPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minLoadPositionUs;
    }

}
