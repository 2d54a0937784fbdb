/*
 * Returns the activity's ViewModelStore on demand, so models are scoped to this activity's store.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class StoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
