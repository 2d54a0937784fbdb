package com.dalnonia.ianygo.fakegps.base

import androidx.viewbinding.ViewBinding
import com.dalnonia.base.component.BaseActivityVB

/** Older screens read their binding through O(). */
open class MyBaseActivity<VB : ViewBinding> : BaseActivityVB<VB>() {

    fun O(): VB = binding
}
