/*
 * Rebuilds a Scope from a Parcel and supplies typed Scope arrays for Parcelable.Creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int uid = 0;
        int c = SafeParcelReader.L(parcel);
        // The loop runs while the parcel position is below c, the bound from L. The field number
        // v(h) routes id 1 to uid and id 2 to text, and any other header goes to K.
        while (parcel.dataPosition() < c) {
            int h = SafeParcelReader.C(parcel);
            switch (SafeParcelReader.v(h)) {
                case 1:
                    uid = SafeParcelReader.E(parcel, h);
                    continue;
                case 2:
                    text = SafeParcelReader.p(parcel, h);
                    continue;
                default:
                    SafeParcelReader.K(parcel, h);
                    continue;
            }
        }
        SafeParcelReader.u(parcel, c);
        // Absent fields leave uid 0 and text null.
        return new Scope(uid, text);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Scope[i];
    }
}
