// Stand-in for the callback type of Xiaomi's GetApps install referrer library (served by no reachable registry),
// an optional library the AppsFlyer SDK names. Only the type is given: without the library's client class the SDK
// finds the library absent and skips it, as on a device without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
