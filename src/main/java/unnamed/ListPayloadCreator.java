/*
 * Rebuilds a zzoo from SafeParcel data: the object header gives the end position, fields are read
 * up to it, field 1 fills the list and all others are skipped, and then the end is checked. If
 * field 1 is absent the list stays null; if it repeats, the last read wins.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.measurement.internal.zzoo;

import java.util.ArrayList;

public final class ListPayloadCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    ArrayList arrayList = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        arrayList = SafeParcelReader.k(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new zzoo(arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    return new zzoo[i];
  }
}
