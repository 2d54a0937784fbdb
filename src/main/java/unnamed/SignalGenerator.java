/*
 * Produces signals by trying configured adapters in order until one succeeds. It notifies the
 * scheduler first and attaches a SignalCallback to the outcome.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zzay;
import com.google.android.gms.internal.ads.zzcbc;
import com.google.android.gms.internal.ads.zzebh;

import java.util.Map;

public final class SignalGenerator implements SignalSource {
    public final Map adapters;
    public final TaskExecutor executor;
    public final SignalScheduler scheduler;

    public SignalGenerator(Map adapters, TaskExecutor executor, SignalScheduler scheduler) {
        this.adapters = adapters;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    public static SignalScheduler getScheduler(SignalGenerator generator) {
        return generator.scheduler;
    }

    @Override
    public final Deferred generateSignals(zzcbc signalConfiguration) {
        this.scheduler.onRequest(signalConfiguration);
        // The chain starts already failed with zzebh(3), so if no listed name maps to an adapter,
        // that failure is what callers get.
        Deferred application = Futures.immediateFailedFuture(new zzebh(3));
        ConfigFlag configuration = AdFlags.SIGNAL_ADAPTER_KEYS;
        String[] split = ((String) zzay.zzc().b(configuration)).split(",");
        for (String name : split) {
            ProviderSource adapter = (ProviderSource) this.adapters.get(name.trim());
            if (adapter != null) {
                // Each step runs its AdapterFallback only on a zzebh failure from the step before.
                // With keys "a, b", adapter a is tried first, and adapter b (trimmed from " b")
                // only if a fails that way.
                application = Futures.catchingAsync(application, zzebh.class, new AdapterFallback(adapter, signalConfiguration), this.executor);
            }
        }
        Futures.addCallback(application, new SignalCallback(this), Schedulers.DEFAULT_EXECUTOR);
        return application;
    }
}
