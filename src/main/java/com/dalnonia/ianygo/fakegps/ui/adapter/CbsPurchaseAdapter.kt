/*
 * ViewPager2 adapter that serves pages from a fragment list given by the caller. The page count
 * and order follow that list.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CbsPurchaseAdapter(activity: FragmentActivity, private val list: List<Fragment>) :
    FragmentStateAdapter(activity) {
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the instance already in the list for this position instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment {
        return list[position]
    }
}
