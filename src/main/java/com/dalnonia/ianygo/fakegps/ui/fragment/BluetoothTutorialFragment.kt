/*
 * Shows three tutorial links. Each tap passes the host activity, a fixed video address and an app
 * package name to WebOpener.openUrl. The handlers differ only in the address they pass.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.View
import com.dalnonia.base.component.BaseFragmentVB
import com.dalnonia.ianygo.fakegps.databinding.FragmentBluetoothTutorialBinding
import unnamed.WebOpener

class BluetoothTutorialFragment : BaseFragmentVB<FragmentBluetoothTutorialBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.linkTv1.setOnClickListener(this::onTutorial1Click)
        binding.linkTv2.setOnClickListener(this::onTutorial2Click)
        binding.linkTv3.setOnClickListener(this::onTutorial3Click)
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached to an activity
     * when the link is tapped.
     */
    private fun onTutorial1Click(v: View) {
        WebOpener.openUrl(
            requireActivity(),
            "https://youtube.com/shorts/3-RnEKQO0Mg",
            "com.google.android.youtube"
        )
    }

    private fun onTutorial2Click(v: View) {
        WebOpener.openUrl(
            requireActivity(),
            "https://youtube.com/shorts/PqwqG9UdZDY",
            "com.google.android.youtube"
        )
    }

    private fun onTutorial3Click(v: View) {
        WebOpener.openUrl(
            requireActivity(),
            "https://youtube.com/shorts/v6kXMf5ipUE",
            "com.google.android.youtube"
        )
    }


}
