package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.BluetoothTutorialFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.GameTutorialFragment

class TutorialAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    private val bluetoothFragment = BluetoothTutorialFragment()
    private val gameFragment = GameTutorialFragment()
    override fun getItemCount(): Int = 2

    /**
     * Both fragments are created once with the adapter, and each call returns the same instance
     * for its position. Any position but 0 gets the game page.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) bluetoothFragment else gameFragment
}
