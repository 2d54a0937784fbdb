/*
 * Client-side binder proxy for a remote native app-install ad mapper. Each getter sends an empty
 * request with a fixed transaction code and reads one value from the reply: a string, double,
 * boolean, Bundle, list, or a binder turned into an interface. It then recycles the reply and
 * returns the value. Each sender writes wrapped objects as strong binders in argument order and
 * sends a request that expects no result. The transaction code alone selects the operation, so
 * every code must match the remote implementation.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdj;
import com.google.android.gms.ads.internal.client.zzdk;

import java.util.ArrayList;
import java.util.List;

public final class NativeAppInstallAdMapperProxy extends BinderProxy implements IInterface {
  public NativeAppInstallAdMapperProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
  }
  
  /**
   * The reply holds a binder, which asInterface turns into a NativeImage. The value is read before
   * recycle, because a recycled parcel returns to the pool and may be reused.
   */
  public final NativeImage getNativeImage() throws RemoteException {
    Parcel parcel = transactWithReply(19, newRequest());
    NativeImage image = NativeImageFactory.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return image;
  }
  
  /**
   * Code 5 returns an icon binder, converted with IconFactory.asInterface and otherwise handled
   * like getNativeImage.
   */
  public final IconInterface getIcon() throws RemoteException {
    Parcel parcel = transactWithReply(5, newRequest());
    IconInterface icon = IconFactory.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return icon;
  }
  
  /**
   * Reads the reply as a boolean through ParcelUtils; getSecondFlag differs only in sending code
   * 14 instead of 13.
   */
  public final boolean getFirstFlag() throws RemoteException {
    Parcel parcel = transactWithReply(13, newRequest());
    boolean bool = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return bool;
  }
  
  public final zzdk getVideoController() throws RemoteException {
    Parcel parcel = transactWithReply(17, newRequest());
    zzdk zzdk = zzdj.zzb(parcel.readStrongBinder());
    parcel.recycle();
    return zzdk;
  }
  
  /**
   * The three wrappers are written in parameter order, which the remote side reads back in the
   * same order. Code 22 expects no reply.
   */
  public final void sendWrappers(ObjectWrapper paramObjectWrapper1, ObjectWrapper paramObjectWrapper2, ObjectWrapper paramObjectWrapper3) throws RemoteException {
    Parcel parcel = newRequest();
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper1);
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper2);
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper3);
    transactNoResult(22, parcel);
  }
  
  public final boolean getSecondFlag() throws RemoteException {
    Parcel parcel = transactWithReply(14, newRequest());
    boolean bool = ParcelUtils.readBoolean(parcel);
    parcel.recycle();
    return bool;
  }
  
  /**
   * The string getters (codes 6, 2, 4, 9 and 8) each read one string from the reply, which is null
   * if the remote wrote null.
   */
  public final String getBody() throws RemoteException {
    Parcel parcel = transactWithReply(6, newRequest());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  public final String getCallToAction() throws RemoteException {
    Parcel parcel = transactWithReply(2, newRequest());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  public final Bundle getExtras() throws RemoteException {
    Parcel parcel = transactWithReply(15, newRequest());
    Bundle bundle = (Bundle)ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
    parcel.recycle();
    return bundle;
  }
  
  public final String getHeadline() throws RemoteException {
    Parcel parcel = transactWithReply(4, newRequest());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  /**
   * Returns the ArrayList from ParcelUtils.readArrayList as a raw List, so callers must cast its
   * elements.
   */
  public final List getImages() throws RemoteException {
    Parcel parcel = transactWithReply(3, newRequest());
    ArrayList arrayList = ParcelUtils.readArrayList(parcel);
    parcel.recycle();
    return arrayList;
  }
  
  public final String getPrice() throws RemoteException {
    Parcel parcel = transactWithReply(9, newRequest());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }
  
  public final double getStarRating() throws RemoteException {
    Parcel parcel = transactWithReply(7, newRequest());
    double d = parcel.readDouble();
    parcel.recycle();
    return d;
  }
  
  public final String getStore() throws RemoteException {
    Parcel parcel = transactWithReply(8, newRequest());
    String str = parcel.readString();
    parcel.recycle();
    return str;
  }

  /**
   * Sends an empty request with code 10 and reads no reply.
   */
  public final void destroy() throws RemoteException {
    transactNoResult(10, newRequest());
  }

  /**
   * Detach (16), send (11) and attach (12) each write one wrapper and differ only in their
   * transaction code.
   */
  public final void detachWrapper(ObjectWrapper paramObjectWrapper) throws RemoteException {
    Parcel parcel = newRequest();
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper);
    transactNoResult(16, parcel);
  }

  public final void sendWrapper(ObjectWrapper paramObjectWrapper) throws RemoteException {
    Parcel parcel = newRequest();
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper);
    transactNoResult(11, parcel);
  }

  public final void attachWrapper(ObjectWrapper paramObjectWrapper) throws RemoteException {
    Parcel parcel = newRequest();
    ParcelUtils.writeStrongInterface(parcel, paramObjectWrapper);
    transactNoResult(12, parcel);
  }

  /**
   * Codes 18, 20 and 21 return the primary, secondary and tertiary wrappers, each converted
   * through ObjectWrapperFactory.asInterface.
   */
  public final ObjectWrapper getTertiaryWrapper() throws RemoteException {
    Parcel parcel = transactWithReply(21, newRequest());
    ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperFactory.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return objectWrapper;
  }
  
  public final ObjectWrapper getPrimaryWrapper() throws RemoteException {
    Parcel parcel = transactWithReply(18, newRequest());
    ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperFactory.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return objectWrapper;
  }
  
  public final ObjectWrapper getSecondaryWrapper() throws RemoteException {
    Parcel parcel = transactWithReply(20, newRequest());
    ObjectWrapper objectWrapper = ObjectWrapper.ObjectWrapperFactory.asInterface(parcel.readStrongBinder());
    parcel.recycle();
    return objectWrapper;
  }
}
