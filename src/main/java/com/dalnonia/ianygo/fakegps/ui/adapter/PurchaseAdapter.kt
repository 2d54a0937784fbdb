package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.AndroidBenefitsFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.IosBenefitsFragment

class PurchaseAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Position 0 is the Android page. Every other position, here only 1, gets the iOS page: the
     * held fragments PurchaseActivity reads the chosen plan from.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) AndroidBenefitsFragment.instance else IosBenefitsFragment.getInstance()
}
