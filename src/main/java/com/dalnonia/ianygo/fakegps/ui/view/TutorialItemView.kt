/*
 * Builds one tutorial entry by inflating its layout into this LinearLayout and copying an optional
 * TutorialItem's index, text and image into the child views, all once at construction.
 */
package com.dalnonia.ianygo.fakegps.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.bean.TutorialItem

class TutorialItemView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val item: TutorialItem? = null
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.tutorial_item, this, true)
        // A null item shows the text "null" here, since toString runs on the null index.
        findViewById<TextView>(R.id.tutorial_index_tv).text = item?.index.toString()
        findViewById<TextView>(R.id.tutorial_contain_tv).text = item?.tutorialText
        findViewById<ImageView>(R.id.tutorial_img).setImageDrawable(item?.tutorialImg)
    }
}
