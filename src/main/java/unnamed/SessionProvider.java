/*
 * Each provide call wraps the HandleSource produced by provider in a new ExecutorTarget bound to
 * SharedExecutors.DEFAULT. The cast throws ClassCastException if provider yields another type.
 */
package unnamed;

public final class SessionProvider implements ProviderPair {
    @Override
    public final Object provide() {
        HandleSource handleSource = (HandleSource) this.provider.provide();
        return new ExecutorTarget(handleSource, SharedExecutors.DEFAULT);
    }

    public final ViewTargetHolder factory;
    public final ProviderSource provider;

    public SessionProvider(ViewTargetHolder viewTargetHolder, ProviderSource providerSource) {
        this.factory = viewTargetHolder;
        this.provider = providerSource;
    }
}
