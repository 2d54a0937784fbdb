/*
 * Sets a dialog up in three passes: onCreate picks the theme, onCreateView the content, and
 * onStart, once the window exists, sets the cancel flag, key listener and window layout, reading
 * them again from the getters on each start.
 */
package com.dalnonia.base.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment

/**
 * Dialog fragment that takes its content, window gravity, width, dim, animation, cancelability and
 * key listener from the subclass.
 */
abstract class AbsDialogFragment : DialogFragment() {

    abstract fun getDialogTheme(): Int

    abstract fun getDialogView(): View?

    abstract fun getDimAmount(): Float

    abstract fun getGravity(): Int

    abstract fun getWidth(): Int

    abstract fun getKeyListener(): DialogInterface.OnKeyListener?

    abstract fun getLayoutRes(): Int

    abstract fun getAnimStyle(): Int

    abstract fun isDialogCancelable(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A theme of 0 keeps the default style; any other value also removes the title.
        if (getDialogTheme() != 0) setStyle(STYLE_NO_TITLE, getDialogTheme())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A non-null getDialogView wins; only when it returns null is getLayoutRes inflated.
        val view = getDialogView() ?: inflater.inflate(getLayoutRes(), container, false)
        (view.parent as? ViewGroup)?.removeView(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        isCancelable = isDialogCancelable()
        dialog?.setOnKeyListener(getKeyListener())
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val lp = attributes
            lp.gravity = getGravity()
            // A width of 0 or less means full width, so WRAP_CONTENT (-2) also becomes
            // MATCH_PARENT, while 600 stays 600 px.
            lp.width = if (getWidth() > 0) getWidth() else ViewGroup.LayoutParams.MATCH_PARENT
            lp.dimAmount = getDimAmount()
            // 0 leaves the window's animations as they were.
            if (getAnimStyle() != 0) lp.windowAnimations = getAnimStyle()
            attributes = lp
        }
    }
}
