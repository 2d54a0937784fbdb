/*
 * Each provide call pairs a TimeSource from kyProvider.provide() with an EventSource from
 * vxProvider in a new TimestampedProvider.
 */
package unnamed;

public final class CombinedProvider implements ProviderPair {
    @Override
    public final Object provide() {
        TimeSource timeSource = (TimeSource) this.kyProvider.provide();
        // vxProvider itself must be an EventSourceFactory, or this cast throws ClassCastException.
        EventSource eventSource = ((EventSourceFactory) this.vxProvider).eventSource();
        return new TimestampedProvider(timeSource, eventSource);
    }

    public final ProviderSource kyProvider;
    public final ProviderSource vxProvider;

    public CombinedProvider(ProviderSource providerSource, ProviderSource providerSource2) {
        this.kyProvider = providerSource;
        this.vxProvider = providerSource2;
    }
}
