/*
 * Shows a tutorial screen with two links, each of which opens a short video through WebOpener.
 * Each call passes the video address together with the YouTube app's package name. requireActivity
 * is read at click time, when the fragment is attached.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dalnonia.base.component.BaseFragmentVB
import com.dalnonia.ianygo.fakegps.databinding.FragmentGameTutorialBinding
import unnamed.WebOpener

class GameTutorialFragment : BaseFragmentVB<FragmentGameTutorialBinding>() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.linkTv1.setOnClickListener {
            openPokemonGoTutorial1(requireActivity())
        }

        binding.linkTv2.setOnClickListener {
            openPokemonGoTutorial2(requireActivity())
        }

    }

    /**
     * The two openers differ only in the video address and otherwise make the same WebOpener call.
     */
    private fun openPokemonGoTutorial1(activity: FragmentActivity) {
        WebOpener.openUrl(
            activity,
            "https://youtube.com/shorts/bK4GWf3OH3o",
            "com.google.android.youtube"
        )
    }

    private fun openPokemonGoTutorial2(activity: FragmentActivity) {
        WebOpener.openUrl(
            activity,
            "https://youtube.com/shorts/XKQnUu10YWo",
            "com.google.android.youtube"
        )
    }
}
