/*
 * Sends TelemetryData through the ClientTelemetry.API client. The API descriptor is built once in
 * a static block, and each send is submitted as a single ApiCall.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends GoogleApi implements TelemetryApi {
    public static final com.google.android.gms.common.api.Api.ClientKey CLIENT_KEY;
    public static final com.google.android.gms.common.api.Api.AbstractClientBuilder CLIENT_BUILDER;
    public static final com.google.android.gms.common.api.Api API;

    public TelemetryClient(Context context, TelemetryOptions settings) {
        super(context, API, settings, GoogleApi.Settings.c);
    }

    @Override
    public final ApiTask sendTelemetry(TelemetryData data) {
        ApiCall.Builder builder = ApiCall.builder();
        builder.setFeatures(TelemetryFeatures.FEATURES);
        builder.setAutoResolveMissingFeatures(false);
        builder.run(new TelemetryCall(data));
        return this.h(builder.build());
    }

    static {
        CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey();
        // CLIENT_BUILDER and CLIENT_KEY must exist before the Api is built from them, and API must
        // exist before any constructor passes it to GoogleApi.
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new com.google.android.gms.common.api.Api("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }
}
