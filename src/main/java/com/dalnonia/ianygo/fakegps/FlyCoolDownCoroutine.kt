/*
 * Hands the fly cooldown value to the main screen's floating cooldown view.
 */
package com.dalnonia.ianygo.fakegps

internal fun flyCoolDown(target: MainActivity, flyCd: Long) {
    target.binding.mainFloatings.flyCoolDown.setFlyCd(flyCd)
}
