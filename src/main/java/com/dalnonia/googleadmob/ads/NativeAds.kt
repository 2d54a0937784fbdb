package com.dalnonia.googleadmob.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Releases nativeAd when the owner is destroyed. Nothing happens on pause or resume.
 */
class NativeAds : DefaultLifecycleObserver {

    var nativeAd: NativeAd? = null

    override fun onDestroy(owner: LifecycleOwner) {
        nativeAd?.destroy()
    }
}
