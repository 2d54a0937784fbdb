/*
 * Groups an AdsContext with one SessionState and a SessionDispatcher built on that same state.
 * Requests set through setAdRequest therefore land in the state the dispatcher was created with.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzbf;

public final class AdsComponents {
    
    public final AdsContext adsContext;
    
    public final SessionState sessionState;

    
    public final Dispatcher dispatcher;

    public AdsComponents(AdsContext context, SessionConfig config) {
        this.adsContext = context;
        SessionState state = new SessionState(config);
        this.sessionState = state;
        this.dispatcher = new SessionDispatcher(state, context.environment());
    }

    public final Dispatcher getDispatcher() {
        return this.dispatcher;
    }

    public final StateReader getSessionState() {
        return this.sessionState;
    }

    public final void setAdRequest(zzbf adRequest) {
        this.sessionState.setAdRequest(adRequest);
    }

    public final RequestFactory getRequestFactory() {
        // Each call builds a new RequestFactory from whatever snapshot() returns at that moment.
        return new RequestFactory(this.adsContext, this.sessionState.snapshot());
    }

    public final SessionState getSessionStateImpl() {
        return this.sessionState;
    }
}
