package com.dalnonia.base.component

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity

/**
 * Activity base with the small helpers every screen shares. navigateTo only starts the screen;
 * callers finish themselves when they should.
 */
open class BaseActivity : AppCompatActivity() {

    val handler by lazy { Handler(Looper.getMainLooper()) }

    fun navigateTo(cls: Class<out Activity>) {
        startActivity(Intent(this, cls))
    }

    fun showStringRes(@StringRes id: Int) {
        Toast.makeText(this, id, Toast.LENGTH_SHORT).show()
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    fun isActivityDestroyed() = isDestroyed
}
