/*
 * Binder stub for an event-handler proxy that decodes incoming transactions by code. Code 1
 * unpacks an event and passes it to onEvent. Code 2 writes the result of getEventCount to the
 * reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

public abstract class EventHandlerProxyStub extends BinderStubBase implements EventHandler {
    public EventHandlerProxyStub() {
        super("com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 or 2 returns false, which reports the transaction as unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int eventCount = getEventCount();
            reply.writeNoException();
            reply.writeInt(eventCount);
        } else {
            // Fields are read in the order the sender wrote them: two strings, a Bundle, then a
            // long.
            String readString = data.readString();
            String readString2 = data.readString();
            Bundle bundle = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
            long readLong = data.readLong();
            ParcelHelper.enforceNoDataAvail(data);
            onEvent(readString, readString2, bundle, readLong);
            reply.writeNoException();
        }
        return true;
    }
}
