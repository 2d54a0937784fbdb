package com.dalnonia.ianygo.fakegps

import kotlinx.coroutines.delay

/**
 * The search runs 500 ms after the call, and only if the field still has focus then.
 */
internal suspend fun searchDebounce(target: MainActivity, text: CharSequence) {
    delay(500)
    // If this editText not focus, means not actively executing search.
    if (target.binding.mainFloatings.searchEt.hasFocus()) {
        target.startSearch(text.toString())
    }
}
