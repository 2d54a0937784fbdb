/*
 * Supplies CreationExtras to ViewModelLazy: the given function's result, or the activity's default
 * extras when the function is null.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProvider(private val function: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = function?.invoke() ?: activity.defaultViewModelCreationExtras
}
