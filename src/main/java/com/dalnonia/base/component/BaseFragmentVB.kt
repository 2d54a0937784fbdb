package com.dalnonia.base.component

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Fragment whose view is the view binding named by its type argument, built again on every
 * onCreateView so a reused fragment gets fresh views.
 */
open class BaseFragmentVB<VB : ViewBinding> : Fragment() {

    lateinit var binding: VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflateBinding(
            javaClass, LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType!!,
        ) { it.invoke(null, inflater, container, false) }
        return binding.root
    }
}
