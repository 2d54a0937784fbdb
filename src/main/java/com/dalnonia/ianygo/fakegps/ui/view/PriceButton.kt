/*
 * A RelativeLayout exposing a clickable content area and two text views for a time and a price,
 * each set through a small setter; the lateinit views must be assigned before any setter runs.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

class PriceButton protected constructor() : RelativeLayout(null) {
  lateinit var contentRl: RelativeLayout
  lateinit var timeTv: TextView
  lateinit var priceTv: TextView

  fun setOnClick(listener: View.OnClickListener) {
    contentRl.setOnClickListener(listener)
  }

  fun setPrice(price: String) {
    priceTv.text = price
  }

  fun setTime(time: String) {
    timeTv.text = time
  }
}
