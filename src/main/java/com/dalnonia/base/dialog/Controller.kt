package com.dalnonia.base.dialog

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.fragment.app.FragmentManager
import java.io.Serializable

/**
 * Dialog settings. Only layoutRes, animStyle, width, gravity, dimAmount, tag, cancelable and theme
 * go through the Parcel. Listeners, view and fragment manager do not, and a parcelled copy has
 * them null. A bare Controller() starts with zero, false or null everywhere until Params.apply
 * fills it.
 */
class Controller() : Serializable, Parcelable {

    //布局id
    @LayoutRes private var layoutRes: Int = 0
    //style 动画
    @StyleRes private var animStyle: Int = 0
    //宽度
    private var width: Int = 0
    //位置
    private var gravity: Int = 0
    //灰度
    private var dimAmount: Float = 0F
    //tag
    private var tag: String? = null
    @StyleRes private var theme: Int = 0
    private var cancelable = false
    private var keyListener: DialogInterface.OnKeyListener? = null
    private var fragmentManager: FragmentManager? = null
    private var view: View? = null
    private var dismissListener: DialogInterface.OnDismissListener? = null

    fun setAnimStyle(animStyle: Int) {
        this.animStyle = animStyle
    }

    fun getTheme(): Int {
        return this.theme
    }

    fun getView(): View? {
        return this.view
    }

    fun getDimAmount(): Float {
        return this.dimAmount
    }

    fun getFragmentManager(): FragmentManager? {
        return this.fragmentManager
    }

    fun getGravity(): Int {
        return this.gravity
    }

    fun getWidth(): Int {
        return this.width
    }

    fun getKeyListener(): DialogInterface.OnKeyListener? {
        return this.keyListener
    }

    fun getLayoutRes(): Int {
        return this.layoutRes
    }

    fun getDismissListener(): DialogInterface.OnDismissListener? {
        return this.dismissListener
    }

    fun getTag(): String? {
        return this.tag
    }

    fun getAnimStyle(): Int {
        return this.animStyle
    }

    fun isCancelable(): Boolean {
        return this.cancelable
    }

    fun setCancelable(cancelable: Boolean) {
        this.cancelable = cancelable
    }

    fun setTheme(theme: Int) {
        this.theme = theme
    }

    fun setView(view: View?) {
        this.view = view
    }

    fun setDimAmount(dimAmount: Float) {
        this.dimAmount = dimAmount
    }

    fun setFragmentManager(fragmentManager: FragmentManager?) {
        this.fragmentManager = fragmentManager
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setWidth(width: Int) {
        this.width = width
    }

    fun setLayoutRes(@LayoutRes layoutRes: Int) {
        this.layoutRes = layoutRes
    }

    fun setKeyListener(keyListener: DialogInterface.OnKeyListener?) {
        this.keyListener = keyListener
    }

    fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.dismissListener = dismissListener
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * Reads must follow the exact order of writeToParcel, or every later field gets the wrong
     * bytes. cancelable is one byte, and any nonzero value means true.
     */
    constructor(parcel: Parcel) : this() {
        layoutRes = parcel.readInt()
        animStyle = parcel.readInt()
        width = parcel.readInt()
        gravity = parcel.readInt()
        dimAmount = parcel.readFloat()
        tag = parcel.readString()
        cancelable = parcel.readByte() != 0.toByte()
        theme = parcel.readInt()
    }

    /**
     * This order is the layout the Parcel constructor reads back. A new field has to go in at the
     * same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(layoutRes)
        parcel.writeInt(animStyle)
        parcel.writeInt(width)
        parcel.writeInt(gravity)
        parcel.writeFloat(dimAmount)
        parcel.writeString(tag)
        parcel.writeByte(if (cancelable) 1 else 0)
        parcel.writeInt(theme)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Controller the static CREATOR field that Parcelable
     * lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<Controller> {
        override fun createFromParcel(parcel: Parcel): Controller {
            return Controller(parcel)
        }

        override fun newArray(size: Int): Array<Controller?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Builder-side defaults: centered, dim 0.5, tag "XmDialog", cancelable. Layout, animation,
     * width and theme stay 0 unless set elsewhere.
     */
    class Params {

        @LayoutRes private var layoutRes: Int = 0
        @StyleRes private var animStyle: Int = 0
        private var width = 0
        private var gravity = Gravity.CENTER
        private var dimAmount = 0.5F
        private var tag = "XmDialog"
        private var cancelable = true
        private var keyListener: DialogInterface.OnKeyListener? = null
        @StyleRes private var theme: Int = 0
        private var fragmentManager: FragmentManager? = null
        private var view: View? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null

        /**
         * Copies every field before validating, so the controller is already overwritten when the
         * check below throws.
         */
        fun apply(controller: Controller) {
            controller.setLayoutRes(this.layoutRes)
            controller.setAnimStyle(this.animStyle)
            controller.setWidth(this.width)
            controller.setGravity(this.gravity)
            controller.setDimAmount(this.dimAmount)
            controller.setTag(this.tag)
            controller.setCancelable(this.cancelable)
            controller.setKeyListener(this.keyListener)
            controller.setTheme(this.theme)
            controller.setFragmentManager(this.fragmentManager)
            controller.setView(this.view)
            controller.setOnDismissListener(this.dismissListener)
            // A dialog needs a positive layout id or a view. With neither, building fails.
            if (controller.getLayoutRes() <= 0 && controller.getView() == null) {
                throw IllegalArgumentException("请先调用setLayoutRes()方法设置弹窗所需的xml布局!")
            }
        }

        fun setView(view: View?) {
            this.view = view
        }

        fun setFragmentManager(fragmentManager: FragmentManager?) {
            this.fragmentManager = fragmentManager
        }

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun setKeyListener(keyListener: DialogInterface.OnKeyListener?) {
            this.keyListener = keyListener
        }

        fun setOnDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
            this.dismissListener = dismissListener
        }
    }
}
