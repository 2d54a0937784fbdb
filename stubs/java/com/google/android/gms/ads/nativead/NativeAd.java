// Stand-in for Google Mobile Ads' NativeAd (not served at a version with nativead): no ad is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
  public abstract void destroy();
}
