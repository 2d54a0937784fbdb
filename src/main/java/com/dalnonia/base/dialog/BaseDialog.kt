package com.dalnonia.base.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

/**
 * Dialog fragment that reads every setting from its Controller. Create it through Builder so the
 * controller is filled and checked.
 */
class BaseDialog : AbsDialogFragment() {

    private val stateKey = Controller::class.simpleName

    private var controller = Controller()

    override fun getDialogTheme() = controller.getTheme()

    override fun getDialogView() = controller.getView()

    override fun getDimAmount() = controller.getDimAmount()

    override fun getGravity() = controller.getGravity()

    override fun getWidth() = controller.getWidth()

    override fun getKeyListener() = controller.getKeyListener()

    override fun getLayoutRes() = controller.getLayoutRes()

    override fun getAnimStyle() = controller.getAnimStyle()

    override fun isDialogCancelable() = controller.isCancelable()

    fun show() = this.also {
        try {
            // A missing fragment manager throws here. The exception is caught and printed, so
            // show() then adds nothing and still returns this dialog.
            val fragmentManager: FragmentManager = controller.getFragmentManager()!!
            // Allowing state loss lets show() run after the activity has saved its state, but the
            // added fragment may then be absent after a restore.
            fragmentManager.beginTransaction().add(this, controller.getTag()).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialog() = show()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.run {
            windowAnimations = 0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.apply {
            // After recreation the controller is replaced by the saved copy. A parcelled copy holds
            // only the parcelled fields, so view, listeners and fragment manager are null; an
            // unparcelled one still holds the old screen's. Either way the dialog can't be rebuilt
            // for the new screen, so it closes.
            controller = getParcelable<Controller>(stateKey)!!
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        controller.getDismissListener()?.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(stateKey, controller)
        super.onSaveInstanceState(outState)
    }

    class Builder(activity: FragmentActivity) {

        var params = Controller.Params()

        init {
            params.setFragmentManager(activity.supportFragmentManager)
        }

        fun build(): BaseDialog {
            val dialog = BaseDialog()
            // Throws IllegalArgumentException when neither a layout id nor a view was set.
            params.apply(dialog.controller)
            return dialog
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            params.setCancelable(isCancelable)
            return this
        }

        fun setOnDismissListener(listener: DialogInterface.OnDismissListener?): Builder {
            params.setOnDismissListener(listener)
            return this
        }

        fun setOnKeyListener(listener: DialogInterface.OnKeyListener): Builder {
            params.setKeyListener(listener)
            return this
        }

        fun setView(view: View?): Builder {
            params.setView(view)
            return this
        }
    }
}
