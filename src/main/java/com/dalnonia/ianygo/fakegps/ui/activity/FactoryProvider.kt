/*
 * Returns the activity's default ViewModelProvider factory, read only when ViewModelLazy first
 * builds its model.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProvider(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
