/*
 * Extends BaseActivityVB unchanged; a subclass's concrete binding type is still found on its
 * superclass.
 */
package com.dalnonia.ianygo.fakegps.base

import androidx.viewbinding.ViewBinding
import com.dalnonia.base.component.BaseActivityVB

open class MyBaseActivity<VB : ViewBinding> : BaseActivityVB<VB>()
