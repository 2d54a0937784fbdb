/*
 * Shared factory whose no-argument createExtractors returns a one-element array holding a new
 * SingleStreamExtractor(0) on each call.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class SingleExtractorFactory implements ExtractorSource {
    public static final SingleExtractorFactory INSTANCE = new SingleExtractorFactory();

    @Override
    public final StreamExtractor[] createExtractors() {
        StreamExtractor[] extractors = new StreamExtractor[1];
        extractors[0] = new SingleStreamExtractor(0);
        return extractors;
    }

    @Override
    public final StreamExtractor[] createExtractors(Uri uri, Map map) {
        // The Uri variant passes this factory, the Uri and the map to ExtractorSources.forUri.
        return ExtractorSources.forUri(this, uri, map);
    }
}
