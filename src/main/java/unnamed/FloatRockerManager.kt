/*
 * Keeps one floating view at a time: show() puts up the joystick panel, its close icon swaps it
 * for the handle, and refresh() brings the handle back when no panel is open. Each attach first
 * removes whatever is up, then adds the new view to a system overlay window or to the activity's
 * content frame, chosen by the saved float mode and the overlay permission. Listeners are stored
 * and wired into views inflated later, so they may be set before or after show().
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.databinding.ViewRockerRetractBinding
import com.dalnonia.ianygo.fakegps.databinding.ViewRockerSuspendedWindowBinding
import com.dalnonia.ianygo.fakegps.ui.view.RockerView
import com.dalnonia.ianygo.fakegps.ui.view.ScaleImage
import java.lang.ref.WeakReference

/**
 * The floating joystick: a panel with the joystick (dragged by its move icon, resized by its scale
 * icon, closed to a handle at the screen edge) and that handle, which asks to open it again. In
 * FloatMode.ALL_TIME both float over every app in an overlay window, else inside the activity.
 */
object FloatRockerManager {
    /**
     * Held weakly so a finished activity can be collected; setFloatEnabled(true) does nothing once
     * release() has cleared it.
     */
    private var host: WeakReference<Activity>? = null
    /**
     * Non-null exactly while the joystick panel is open; refresh() leaves an open panel alone
     * because of this.
     */
    private var panel: ViewRockerSuspendedWindowBinding? = null
    private var handle: View? = null
    private var windowManager: WindowManager? = null
    /**
     * Blocks only the handle; show() still attaches the panel while this is false.
     */
    private var enabled = true
    /**
     * Set from outside; stopRocker calls onFinish only when this was set.
     */
    private var moving = false
    /**
     * Top offset in pixels, read at attach time, so a new value shows only on the next attach.
     */
    private var initialY = 0
    private var angleListener: RockerView.OnAngleChangeListener? = null
    private var expandListener: ((Boolean) -> Unit)? = null
    private var floatClickListener: (() -> Unit)? = null

    fun setOnAngleChangeListener(listener: RockerView.OnAngleChangeListener) {
        angleListener = listener
        // Stored above for panels inflated later, and passed to an open panel at once.
        panel?.rockerXYView?.setOnAngleChangeListener(listener)
    }

    /** Told true when the joystick opens (the drawer lowers to make room) and false when it closes. */
    fun setOnExpandChangeListener(listener: (Boolean) -> Unit) {
        expandListener = listener
    }

    fun setOnFloatClickListener(listener: () -> Unit) {
        floatClickListener = listener
    }

    fun setInitialY(y: Int) {
        initialY = y
    }

    fun setRockerMoving(moving: Boolean) {
        this.moving = moving
    }

    fun show(activity: Activity) {
        host = WeakReference(activity)
        // Removes the old panel or handle first, so two views never stack and a repeated show()
        // replaces the panel.
        detach()
        val binding = ViewRockerSuspendedWindowBinding.inflate(activity.layoutInflater)
        binding.rockerXYView.setOnAngleChangeListener(angleListener)
        binding.closeIv.setOnClickListener {
            detach()
            attachHandle(activity)
            expandListener?.invoke(false)
        }
        binding.moveIv.setOnTouchListener(DragListener(binding.root))
        binding.scaleIv.onScaledListener = ScaleListener(binding.rockerXYView)
        panel = binding
        attach(activity, binding.root)
        expandListener?.invoke(true)
    }

    fun showRocker(activity: Activity) = show(activity)

    /** Shows the handle again (in the current float mode) unless the joystick is open. */
    fun refresh(activity: Activity) {
        host = WeakReference(activity)
        enabled = true
        if (panel == null) {
            detach()
            attachHandle(activity)
        }
    }

    fun setFloatEnabled(enabled: Boolean) {
        if (enabled) {
            host?.get()?.let(::refresh)
        } else {
            this.enabled = false
            detach()
        }
    }

    /**
     * Hides whichever view is up, the panel when open or else the handle; the view stays attached.
     */
    fun setRockerVisible(visible: Boolean) {
        (panel?.root ?: handle)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Ends a joystick move from outside (the view model's stop). */
    fun stopRocker() {
        // Clearing the flag before onFinish keeps a second stopRocker from finishing the same move
        // again.
        if (moving) {
            moving = false
            angleListener?.onFinish()
        }
    }

    fun release() {
        detach()
        host = null
    }

    private fun attachHandle(activity: Activity) {
        if (!enabled) return
        val binding = ViewRockerRetractBinding.inflate(activity.layoutInflater)
        binding.rockerRetract.setOnClickListener { floatClickListener?.invoke() }
        handle = binding.root
        attach(activity, binding.root)
    }

    private fun attach(activity: Activity, view: View) {
        val mode = FakeGpsApp.getInstance()!!.mapViewModel.loadFloatModel(activity)
        // Without overlay permission even ALL_TIME falls back to the content frame, so the view
        // then lives inside the activity.
        if (mode == FloatMode.ALL_TIME && Settings.canDrawOverlays(activity)) {
            val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE
            }
            // FLAG_NOT_FOCUSABLE leaves key input with what is below; TOP|END gravity makes x
            // count leftwards from the right edge, which DragListener relies on.
            val params = WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
            ).apply {
                gravity = Gravity.TOP or Gravity.END
                y = initialY
            }
            windowManager = activity.applicationContext.getSystemService(WindowManager::class.java)
            windowManager?.addView(view, params)
        } else {
            val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END)
            params.topMargin = initialY
            activity.findViewById<FrameLayout>(android.R.id.content).addView(view, params)
        }
    }

    private fun detach() {
        for (view in listOfNotNull(panel?.root, handle)) {
            val parent = view.parent
            // A view in the activity has a ViewGroup parent; an overlay root's parent is not a
            // ViewGroup, so the window manager removes it; a null parent means not attached.
            if (parent is ViewGroup) parent.removeView(view) else if (parent != null) windowManager?.removeView(view)
        }
        panel = null
        handle = null
    }

    /** Moves the panel with the finger on its move icon. */
    private class DragListener(private val view: View) : View.OnTouchListener {
        private var lastX = 0f
        private var lastY = 0f

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            if (event.actionMasked == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates keep the panel moving under the finger from skewing the
                // deltas.
                val dx = (event.rawX - lastX).toInt()
                val dy = (event.rawY - lastY).toInt()
                when (val params = view.layoutParams) {
                    is WindowManager.LayoutParams -> {
                        // With END gravity x grows leftwards, so dx is subtracted: a 30 px move
                        // right turns x 100 into 70 and the panel follows the finger.
                        params.x -= dx
                        params.y += dy
                        windowManager?.updateViewLayout(view, params)
                    }
                    is FrameLayout.LayoutParams -> {
                        params.rightMargin -= dx
                        params.topMargin += dy
                        view.layoutParams = params
                    }
                }
            }
            // Updated on every event, DOWN included, so the first MOVE measures from the
            // touch-down point.
            lastX = event.rawX
            lastY = event.rawY
            return true
        }
    }

    /** Resizes the joystick with the finger on the scale icon, within the size setting's range. */
    private class ScaleListener(private val rocker: RockerView) : ScaleImage.OnScaledListener {
        private var base = 0

        override fun onScaleBegin() {
            // Width at gesture start; each onScale measures from it, not from the current width.
            base = rocker.width
        }

        override fun onScale(dx: Float, dy: Float, event: MotionEvent) {
            val prefs = AppPrefs.getInstance()
            // Only dx resizes: base 300 with dx 50 gives 350, kept within the small and large
            // dimensions; the size goes to AppPrefs, not to the view.
            prefs.setRockerSize((base + dx.toInt()).coerceIn(prefs.getSmallDimension(), prefs.getLargeDimension()))
            rocker.requestLayout()
        }

        override fun onScaleEnd() {
        }
    }
}
