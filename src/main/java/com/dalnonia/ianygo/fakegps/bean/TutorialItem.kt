/*
 * One tutorial step: its index, text and image drawable.
 */
package com.dalnonia.ianygo.fakegps.bean

import android.graphics.drawable.Drawable

data class TutorialItem(
    val index: Int,
    val tutorialText: String,
    val tutorialImg: Drawable
)
