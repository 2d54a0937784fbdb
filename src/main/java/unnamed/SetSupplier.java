/*
 * Each provide call casts provider to SetProvider, reads its Set and wraps that set in a new
 * SetWrapper.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements ProviderPair {
    @Override
    public final Object provide() {
        Set set = ((SetProvider) this.provider).provide();
        return new SetWrapper(set);
    }

    public final ProviderSource provider;

    public SetSupplier(ProviderSource provider) {
        this.provider = provider;
    }
}
