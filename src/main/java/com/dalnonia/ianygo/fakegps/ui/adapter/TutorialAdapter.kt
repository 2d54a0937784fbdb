package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.BluetoothTutorialFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.GameTutorialFragment

class TutorialAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = 2

    /**
     * Each call returns a new fragment, as the pager asks for one again after it removed a page.
     * Any position but 0 gets the game page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) BluetoothTutorialFragment() else GameTutorialFragment()
}
