/*
 * Draws a gauge made of a 250-degree grey track, a coloured progress arc scaled from `progress`,
 * and, around the arc's centre, a bold value line with a name line below it. Colours, text sizes
 * and margins come from styled attributes read once in init. The arc Paint is created by
 * initPaint, which only the two-argument constructor calls. The arc rectangle is computed on the
 * first draw and then kept. Assigning value or progress schedules a redraw through postInvalidate.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import com.dalnonia.ianygo.fakegps.R
import unnamed.DensityUtils

class HalfCircleProgressView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int) : View(context, attrs, defStyleAttr) {
  val backColor: Int
  val valueColor: Int
  val progressColor: Int
  val nameColor: Int

  /**
   * Centred on the origin because onDraw translates the canvas before drawing; ensureRect builds
   * it once.
   */
  var arcRect: RectF? = null
  var arcPaint: Paint? = null
  /**
   * Inset in pixels subtracted from the arc radius; defaults to 20dp.
   */
  val arcMargin: Float

  val nameTextSize: Int
  val valueTextSize: Int
  val nameMargin: Int

  @JvmField
  var name: String? = null
  /**
   * Each assignment schedules a redraw, and postInvalidate allows this from any thread.
   */
  var value: String = "1.0"
    set(newValue) {
      field = newValue
      postInvalidate()
    }
  /**
   * The sweep is progress * 2.5 degrees, so 100 fills the whole 250-degree track and 40 sweeps 100
   * degrees; nothing clamps the value.
   */
  var progress: Int = 0
    set(newProgress) {
      field = newProgress
      postInvalidate()
    }
  val textPaint = Paint()

  init {
    // Each attribute below falls back to the default given in its own call; the TypedArray is
    // recycled at the end of init.
    val array = context.obtainStyledAttributes(attrs, R.styleable.HalfCircleProgressView, defStyleAttr, 0)
    backColor = array.getColor(R.styleable.HalfCircleProgressView_hcp_a_back_color,
        Color.argb(32, 10, 10, 10))

    progressColor = array.getColor(R.styleable.HalfCircleProgressView_hcp_e_progress_color,
        Color.BLUE)

    arcMargin = array.getDimensionPixelSize(R.styleable.HalfCircleProgressView_hcp_b_arc_margin,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics).toInt())
        .toFloat()

    valueColor = array.getColor(R.styleable.HalfCircleProgressView_hcp_h_value_color,
        Color.BLACK)

    valueTextSize = array.getDimensionPixelSize(R.styleable.HalfCircleProgressView_hcp_i_value_text_size,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics).toInt())

    name = array.getString(R.styleable.HalfCircleProgressView_hcp_c_name)

    nameMargin = array.getDimensionPixelSize(R.styleable.HalfCircleProgressView_hcp_d_name_margin,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 2F, resources.displayMetrics).toInt())
    nameColor = array.getColor(R.styleable.HalfCircleProgressView_hcp_f_name_color,
        Color.BLACK)

    nameTextSize = array.getDimensionPixelSize(R.styleable.HalfCircleProgressView_hcp_g_name_text_size,
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20F, resources.displayMetrics).toInt())

    array.recycle()
  }

  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    initPaint()
  }

  /**
   * Radius is the smaller of half the width and the full height, minus arcMargin: a 400x300 view
   * with a 60px margin gives min(200, 300) - 60 = 140. Later size changes do not update it.
   */
  fun ensureRect() {
    if (arcRect == null) {
      val radius = Math.min(width / 2, height) - arcMargin
      arcRect = RectF(-radius, -radius, radius, radius)
    }
  }

  fun initPaint() {
    arcPaint = Paint()
    arcPaint!!.style = Paint.Style.STROKE
    arcPaint!!.strokeWidth = DensityUtils.dpToPx(context, 3F).toFloat()
    arcPaint!!.isAntiAlias = true
    arcPaint!!.strokeCap = Paint.Cap.ROUND
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)

    // The origin moves to (w, w), half the width both across and down, so the arc centre sits at
    // the horizontal middle.
    val w = (width / 2).toFloat()
    canvas.translate(w, w)
    ensureRect()

    // 半圆
    arcPaint!!.color = backColor
    // Android angles run clockwise from 3 o'clock. The track starts at -215 degrees and ends at
    // 35, which leaves a 110-degree gap at the bottom.
    canvas.drawArc(arcRect!!, -215F, 250F, false, arcPaint!!)
    arcPaint!!.color = progressColor
    canvas.drawArc(arcRect!!, -215F, progress * 2.5f, false, arcPaint!!)

    textPaint.color = nameColor
    textPaint.style = Paint.Style.FILL_AND_STROKE
    textPaint.strokeJoin = Paint.Join.ROUND
    textPaint.isAntiAlias = true
    textPaint.textSize = nameTextSize.toFloat()
    textPaint.textAlign = Paint.Align.CENTER

    // 名称
    canvas.translate(0F, nameMargin.toFloat())
    // The origin is already nameMargin below the centre, so the name's baseline ends up 2 *
    // nameMargin below it. A null name draws a placeholder.
    canvas.drawText(name ?: "XXX-XXX", 0F, nameMargin.toFloat(), textPaint)

    // This shifts the origin to 2 * nameMargin - nameTextSize below the centre. With the 2dp and
    // 20dp defaults that is -16dp, so the value baseline sits above the arc centre and above the
    // name.
    canvas.translate(0F, nameMargin.toFloat() - nameTextSize)
    textPaint.isFakeBoldText = true
    textPaint.isSubpixelText = true
    textPaint.hinting = Paint.HINTING_ON
    textPaint.color = valueColor
    textPaint.textSize = valueTextSize.toFloat()
    canvas.drawText(value, 0F, 0F, textPaint)
  }

  /**
   * Unlike value and progress, this schedules no redraw.
   */
  fun setName(name: String) {
    this.name = name
  }
}
