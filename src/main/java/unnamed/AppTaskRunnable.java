/*
 * Runs one zzr request through the service's helper: it readies the helper, checks the scheduler's
 * worker thread and the helper's initialization, rejects an empty package name, then hands the
 * request to handleRequest.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;

public final class AppTaskRunnable implements Runnable 
{
    public final zzr request;
    public final AppMeasurementService service;

    public AppTaskRunnable(AppMeasurementService service, zzr request) {
        this.request = request;
        // Only the service is null-checked; a null request is caught later, when run reads its
        // packageName.
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        service.getHelper().ensureReady();
        AppMeasurementHelper appMeasurementHelper = service.getHelper();
        appMeasurementHelper.getScheduler().checkOnWorkerThread();
        appMeasurementHelper.checkInitialized();
        ArgumentChecks.requireNotEmpty(request.packageName);
        appMeasurementHelper.handleRequest(request);
    }
}
