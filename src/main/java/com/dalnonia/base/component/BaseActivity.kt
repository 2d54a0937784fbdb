package com.dalnonia.base.component

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import unnamed.ToastUtils

/**
 * Activity base with the small helpers every screen shares. navigateTo only starts the screen;
 * callers finish themselves when they should.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Created on first use and tied to the main looper, so anything posted through it runs on the
     * UI thread whichever thread posts it.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }

    fun navigateTo(cls: Class<out Activity>) {
        startActivity(Intent(this, cls))
    }

    fun showStringRes(@StringRes id: Int) = ToastUtils.show(this, id)

    fun showToast(msg: String) = ToastUtils.show(this, msg)

    fun isActivityDestroyed() = isDestroyed
}
