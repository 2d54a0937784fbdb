package com.dalnonia.googleadmob.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.ads.AdView

/**
 * Forwards the owner's pause, resume and destroy to adView. Each call does nothing while adView is
 * null.
 */
class BannerAds : DefaultLifecycleObserver {

    var adView: AdView? = null

    override fun onDestroy(owner: LifecycleOwner) {
        adView?.destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        adView?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        adView?.resume()
    }
}
