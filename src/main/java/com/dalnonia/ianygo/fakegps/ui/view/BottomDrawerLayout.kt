/*
 * Lays out a bottom drawer from four children found by id: a background strip, a draggable handle,
 * a content panel and a floating view. All four are positioned from one value, drawerTop. A
 * ViewDragHelper drags only the handle, and each move stores the handle's top in drawerTop and
 * requests a layout, so onLayout moves the other three along with it. Touches are intercepted only
 * when they start on the handle and travel vertically past the touch slop. A release or
 * slideToOffset settles the handle, and computeScroll advances that animation frame by frame.
 * onFinishInflate must run before any layout, because onLayout dereferences all four children with
 * !!.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.customview.widget.ViewDragHelper
import com.dalnonia.ianygo.fakegps.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BottomDrawerLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle) {

    /**
     * 把手控件
     */
    private var handleView: View? = null

    /**
     * 主体内容
     */
    private var contentView: View? = null

    /**
     * 悬浮控件
     */
    private var floatingView: View? = null

    /**
     * 背景控件
     */
    private var bgView: View? = null

    /**
     * 手指按下X坐标
     */
    private var touchDownX = 0F

    /**
     * 手指按下Y坐标
     */
    private var touchDownY = 0F

    /**
     * 把手控件的高度
     */
    private var handleHeight = 0

    /**
     * 主体控件的高度
     */
    private var contentHeight = 0

    /**
     * 布局高度
     */
    private var layoutHeight = 0

    /**
     * 抽屉顶部离布局顶部的距离
     */
    private var drawerTop = -1

    /**
     * 滑动偏移量
     */
    private var slideOffset = 1f

    /**
     * 把手是否被触摸到
     */
    private var handleTouched = false

    companion object {
        // 为内容区底部留出系统栏的高度
        fun applyBottomInset(view: View, compat: WindowInsetsCompat): WindowInsetsCompat {

            // Overwrites all four paddings: left, top and right become 0 and bottom becomes the
            // system-bar inset. The insets object is returned as received, not consumed.
            view.setPadding(
                0, 0, 0,
                compat.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            );

            return compat
        }
    }

    /**
     * Sensitivity 1.0 keeps the helper's default slop for starting a drag.
     */
    private val dragHelper: ViewDragHelper =
        ViewDragHelper.create(this, 1.0f, DragCallback())
    /**
     * Scaled system slop, in pixels, that the vertical distance from the down point must exceed
     * before this view claims the gesture.
     */
    private val touchSlop: Int

    override fun computeScroll() {
        // While the helper is still settling a view, continueSettling moves it one step and the
        // next frame is scheduled; the loop stops once it returns false.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    fun collapse() {
        // Offset 0 puts the content's top at layoutHeight - contentHeight, so the whole content
        // panel shows above the bottom edge and the handle sits at the fully open top.
        slideToOffset(0)
    }

    fun expand() {
        // Requires contentView to be a ViewGroup with at least two children. The target is the one
        // onViewReleased picks for a downward release. For example, a second child of 300 with a
        // bottom margin of 20 lowers the content by 320.
        val secondChild = (contentView as ViewGroup).getChildAt(1)
        val secondChildHeight = secondChild.measuredHeight
        val params = secondChild.layoutParams as? MarginLayoutParams
        slideToOffset(secondChildHeight + if (params != null) params.bottomMargin else 0)
    }

    fun slideToOffset(offset: Int): Boolean {
        // topOffset is the target top of the content, and the handle goes handleHeight above it.
        // For example, layoutHeight 1000, contentHeight 400 and offset 0 give a content top of 600
        // and a handle top of 550.
        val topOffset = (layoutHeight - contentHeight) + offset
        // Because of &&, the handle call runs only when the content call reports that movement is
        // needed. True is returned, and a frame scheduled, only when both calls report it.
        if (dragHelper.smoothSlideViewTo(contentView!!, contentView!!.left, topOffset)
            && dragHelper.smoothSlideViewTo(
                handleView!!,
                handleView!!.left,
                topOffset - handleHeight
            )
        ) {
            ViewCompat.postInvalidateOnAnimation(this)
            return true
        }
        return false
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A missing id leaves a field null, and the later !! calls then throw.
        handleView = findViewById(R.id.drawer_handles)
        contentView = findViewById(R.id.drawer_contents)
        floatingView = findViewById(R.id.drawer_floatings)
        bgView = findViewById(R.id.drawer_bg)
        ViewCompat.setOnApplyWindowInsetsListener(contentView!!) { view, compat ->
            applyBottomInset(view, compat)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = ev.x
                touchDownY = ev.y
                // Feeding the down event lets the helper record the initial pointer and try to
                // capture the view under it before any move arrives.
                dragHelper.processTouchEvent(ev)
                // Decided once per gesture at the down point; later moves only check distance.
                handleTouched =
                    dragHelper.isViewUnder(handleView, touchDownX.toInt(), touchDownY.toInt())
            }
            MotionEvent.ACTION_POINTER_DOWN, MotionEvent.ACTION_POINTER_UP -> dragHelper.processTouchEvent(
                ev
            )
            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.y
                // Only vertical travel from the down point counts, so a horizontal swipe on the
                // handle is never intercepted here.
                val dy = abs(currentY - touchDownY).toInt()
                if (dy > touchSlop && handleTouched) {
                    // 按在把手上且上下滑动超过阈值时拦截
                    return true
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        layoutHeight = height
        handleHeight = handleView!!.measuredHeight
        contentHeight = contentView!!.measuredHeight
        // -1 means no drag has happened yet. The first layout replaces it with the fully open top,
        // and afterwards only onViewPositionChanged changes it.
        if (drawerTop == -1) {
            drawerTop = layoutHeight - handleHeight - contentHeight
        }
        // Children are placed in this view's own coordinates; l, t, r and b are the parent's.
        bgView!!.layout(0, drawerTop, r - l, drawerTop + handleHeight)
        handleView!!.layout(0, drawerTop, r - l, drawerTop + handleHeight)
        // The content's bottom is pinned to this view's bottom. When the drawer moves down, its
        // laid-out height therefore becomes smaller than its measured height.
        contentView!!.layout(0, drawerTop + handleHeight, r - l, b - t)
        // The floating view sits directly above the handle, so it travels with the drawer.
        floatingView!!.layout(0, drawerTop - floatingView!!.measuredHeight, r - l, drawerTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Children get the parent's specs unchanged, while super sizes this view from the specs
        // alone, not from the children.
        measureChildren(widthMeasureSpec, heightMeasureSpec)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Every event reaches the helper first, so a captured handle keeps following the finger
        // whatever this method returns.
        dragHelper.processTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> return false
            MotionEvent.ACTION_MOVE -> {
                val currentY = event.y
                val dy = abs(currentY - touchDownY).toInt()
                if (dy > touchSlop && handleTouched) {
                    return true
                }
            }
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> return false
        }
        return false
    }

    inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            // Only the handle is dragged; the other children follow it through drawerTop and
            // onLayout.
            return child === handleView
        }

        override fun getOrderedChildIndex(index: Int): Int {
            // Reversed so that the first child under the touch, the handle, wins hit tests over
            // the background drawn above it.
            return childCount - index - 1
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val firstChild = (contentView as ViewGroup).getChildAt(0)
            // upBound is the fully open handle top. downBound is the handle top at which only the
            // content's first child, plus its bottom margin, stays visible. For example, height
            // 1000, content 400, handle 50 and a first child of 100 with no margin allow tops 550
            // to 850.
            val upBound =
                height - contentView!!.measuredHeight - handleView!!.height
            // 不能滑出屏幕
            val childParams = firstChild.layoutParams as? MarginLayoutParams
            val downBound = (height - handleView!!.height
                    - (firstChild.measuredHeight + if (childParams != null) childParams.bottomMargin else 0))
            return min(max(top, upBound), downBound)
        }

        override fun onViewPositionChanged(
            changedView: View, left: Int, top: Int, dx: Int, dy: Int
        ) {
            drawerTop = top
            // slideOffset is 0 when fully open and grows by 1 for each contentHeight of downward
            // travel. For example, an open top of 550, contentHeight 400 and a top of 650 give
            // 0.25.
            slideOffset = (top - (layoutHeight - contentHeight - handleHeight)) * 1.0f / contentHeight
            // Requesting a layout, instead of offsetting views, lets onLayout reposition the
            // background, content and floating view from the new drawerTop.
            requestLayout()
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val secondChild = (contentView as ViewGroup).getChildAt(1)
            var settleTop = 0
            settleTop += layoutHeight - contentHeight - handleHeight
            // A downward fling, or a still release more than a quarter of contentHeight below
            // open, settles lower by the second child's height plus its bottom margin. Anything
            // else returns to the open top. For example, a still release at top 700 with an open
            // top of 550 and contentHeight 400 gives 0.375, so the drawer settles low.
            if (yvel > 0 || yvel == 0f && slideOffset > 0.25f) {
                val secondChildHeight = secondChild.measuredHeight
                val params = secondChild.layoutParams as? MarginLayoutParams
                settleTop += secondChildHeight + if (params != null) params.bottomMargin else 0
            }
            // Starts the settle that computeScroll advances; invalidate brings on the first draw
            // that calls it.
            dragHelper.settleCapturedViewAt(releasedChild.left, settleTop)
            invalidate()
        }
    }

    init {
        // Runs after dragHelper is built, since Kotlin runs property initializers and init blocks
        // in declaration order.
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }
}
