/*
 * Receives binder transactions for the measurement service interface and turns each one into a
 * call on the abstract methods of MeasurementServiceInterface. dispatchTransaction picks a branch
 * by transaction code. Each branch reads its arguments from the data parcel in a fixed order,
 * calls ParcelUtils.enforceNoDataAvail, invokes the matching method, then writes the no-exception
 * header followed by any result. Codes 29 and 31 also read a callback binder and wrap it. Codes 3,
 * 8, 22, 23, 28 and any unlisted code return false without touching the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzbg;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

/**
 * Subclasses supply the service behaviour; this class only marshals arguments and results.
 */
public abstract class
MeasurementServiceStub
extends
BinderStubBase
implements
MeasurementServiceInterface
{
    public MeasurementServiceStub()
    {
        // Hands the interface descriptor string to BinderStubBase.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
    {
        // Both callbacks stay null unless the caller sends a binder in case 29 or 31, and a null
        // callback is passed through as it is.
        UploadBatchesCallback uploadBatchesCallbackProxy = null;
        TriggerUrisCallback triggerUrisCallbackProxy = null;

        // Codes are not contiguous: 3, 8, 22, 23 and 28 have no case and fall to the default.
        switch (code) {
            case 1: {
                zzbg event = (zzbg) ParcelUtils.readTypedObject(data, zzbg.CREATOR);
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                // Every case calls this after its last read, once the parcel position has passed
                // all arguments.
                ParcelUtils.enforceNoDataAvail(data);
                logEvent(event, app);
                // The no-exception header must come before any result, because the caller reads
                // the exception status first.
                reply.writeNoException();
                return true;
            }
            case 2: {
                zzpl userProperty = (zzpl) ParcelUtils.readTypedObject(data, zzpl.CREATOR);
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setUserProperty(userProperty, app);
                reply.writeNoException();
                return true;
            }
            case 4: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAppLaunch(app);
                reply.writeNoException();
                return true;
            }
            case 5: {
                zzbg event = (zzbg) ParcelUtils.readTypedObject(data, zzbg.CREATOR);
                // Unlike case 1, this case takes no zzr: the event is followed by two strings.
                String appId = data.readString();
                String appInstanceId = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                logEventForPackage(event, appId, appInstanceId);
                reply.writeNoException();
                return true;
            }
            case 6: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAppUpdate(app);
                reply.writeNoException();
                return true;
            }
            case 7: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                // The boolean is read after the zzr, so a caller must write them in that order.
                boolean includeInternal = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                List result = getAllUserProperties(app, includeInternal);
                reply.writeNoException();
                // Parcel.writeTypedList writes the element count followed by each element, or -1
                // for a null list.
                reply.writeTypedList(result);
                return true;
            }
            case 9: {
                zzbg event = (zzbg) ParcelUtils.readTypedObject(data, zzbg.CREATOR);
                String appId = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                byte[] bytes = logEventAndBundle(event, appId);
                reply.writeNoException();
                // Parcel.writeByteArray writes -1 as the length when the array is null.
                reply.writeByteArray(bytes);
                return true;
            }
            case 10: {
                // The long comes first and the three strings after it.
                long timestamp = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                setCurrentScreen(timestamp, first, second, third);
                reply.writeNoException();
                return true;
            }
            case 11: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                String appInstanceId = getAppInstanceId(app);
                reply.writeNoException();
                // A null instance id is written as a null string, which the caller reads back as
                // null.
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                zzah conditionalProperty = (zzah) ParcelUtils.readTypedObject(data, zzah.CREATOR);
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setConditionalUserProperty(conditionalProperty, app);
                reply.writeNoException();
                return true;
            }
            case 13: {
                zzah conditionalProperty = (zzah) ParcelUtils.readTypedObject(data, zzah.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                // Unlike case 12, this case reads no zzr, so only the property object is on the
                // parcel.
                addConditionalUserProperty(conditionalProperty);
                reply.writeNoException();
                return true;
            }
            case 14: {
                String first = data.readString();
                String second = data.readString();
                // The boolean sits between the two strings and the zzr.
                boolean includeInternal = ParcelUtils.readBoolean(data);
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List result = getUserProperties(first, second, includeInternal, app);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean includeInternal = ParcelUtils.readBoolean(data);
                ParcelUtils.enforceNoDataAvail(data);
                // Three strings and a boolean, with no zzr.
                List result = getUserPropertiesForApp(first, second, third, includeInternal);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List result = getConditionalUserProperties(first, second, app);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelUtils.enforceNoDataAvail(data);
                List result = getConditionalUserPropertiesForApp(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 18: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                resetData(app);
                reply.writeNoException();
                return true;
            }
            case 19: {
                // This case takes the Bundle before the zzr; case 24 reads the same two types in
                // the opposite order.
                Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setDefaultEventParameters(bundle, app);
                reply.writeNoException();
                return true;
            }
            case 20: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onConsentUpdated(app);
                reply.writeNoException();
                return true;
            }
            case 21: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                Parcelable parcelable = getConsent(app);
                reply.writeNoException();
                // A leading int marks presence: 0 means null, 1 means an object follows. The flag
                // 1 passed to writeToParcel is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
                if (parcelable == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    parcelable.writeToParcel(reply, 1);
                }
                return true;
            }
            case 24: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                // The zzr comes before the Bundle here, the reverse of case 19.
                Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                List result = getTriggerParameters(app, bundle);
                reply.writeNoException();
                reply.writeTypedList(result);
                return true;
            }
            case 25: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onSessionStart(app);
                reply.writeNoException();
                return true;
            }
            case 26: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAppBackgrounded(app);
                reply.writeNoException();
                return true;
            }
            case 27: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                onAppForegrounded(app);
                reply.writeNoException();
                return true;
            }
            case 29: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                zzoo batches = (zzoo) ParcelUtils.readTypedObject(data, zzoo.CREATOR);
                // readStrongBinder yields null when the caller sent no binder; the callback then
                // stays null.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
                    // Use the local implementation when in-process, otherwise wrap the remote binder
                    uploadBatchesCallbackProxy = localInterface instanceof UploadBatchesCallback ? (UploadBatchesCallback) localInterface : new UploadBatchesCallbackProxy(binder);
                }
                // The check runs after the binder read, since the binder is the last argument.
                ParcelUtils.enforceNoDataAvail(data);
                // The callback may be null when no binder was sent.
                uploadBatches(app, batches, uploadBatchesCallbackProxy);
                reply.writeNoException();
                return true;
            }
            case 30: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                zzaf settings = (zzaf) ParcelUtils.readTypedObject(data, zzaf.CREATOR);
                ParcelUtils.enforceNoDataAvail(data);
                setConsentSettings(app, settings);
                reply.writeNoException();
                return true;
            }
            case 31: {
                zzr app = (zzr) ParcelUtils.readTypedObject(data, zzr.CREATOR);
                Bundle bundle = (Bundle) ParcelUtils.readTypedObject(data, Bundle.CREATOR);
                // The binder is the last argument after the zzr and the Bundle; a missing binder
                // leaves the callback null.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
                    // Use the local implementation when in-process, otherwise wrap the remote binder
                    triggerUrisCallbackProxy = localInterface instanceof TriggerUrisCallback ? (TriggerUrisCallback) localInterface : new TriggerUrisCallbackProxy(binder);
                }
                ParcelUtils.enforceNoDataAvail(data);
                // The callback may be null when no binder was sent.
                getTriggerUris(app, bundle, triggerUrisCallbackProxy);
                reply.writeNoException();
                return true;
            }
            default:
                // Returning false reports the code as unhandled and leaves the reply untouched.
                return false;
        }
    }
}
