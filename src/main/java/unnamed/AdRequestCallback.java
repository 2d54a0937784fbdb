/*
 * Binder interface whose four setters pass an ad response, an ad size, an ad unit id and a wrapped
 * view, each able to fail with RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zze;

public interface AdRequestCallback extends IInterface {
  void setAdListener(AdResponseParcel paramAdResponseParcel) throws RemoteException;
  
  void setAdSize(zze paramzze) throws RemoteException;
  
  void setAdUnitId(String paramString) throws RemoteException;
  
  void setAdView(ObjectWrapper paramObjectWrapper) throws RemoteException;
}
