/*
 * Supplies the two pages of the favourites screen: the collect list at position 0 and history at
 * position 1. It keeps the fragments it creates so the host can forward search and edit-mode
 * actions to the list page. Until the pager has created a page, its field is null and the
 * forwarding calls do nothing.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dalnonia.ianygo.fakegps.ui.fragment.CollectListFragment
import com.dalnonia.ianygo.fakegps.ui.fragment.HistoryFragment

class CollectViewPageAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {
    /**
     * Set only inside `createFragment`. Each newly created fragment replaces the previous
     * reference.
     */
    var listFragment: CollectListFragment? = null
    var historyFragment: HistoryFragment? = null

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> CollectListFragment().also {
                listFragment = it
            }

            1 -> HistoryFragment().also {
                historyFragment = it
            }

            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    /**
     * Leaving search mode just reloads the list page's collects.
     */
    fun closeSearchMode(){
        listFragment?.refreshCollects()
    }

    /**
     * Turns the favourites list's edit mode on; [endEditMode] turns it off.
     */
    fun startEditMode() {
        listFragment?.enterEditMode()
    }

    fun endEditMode() {
        listFragment?.exitEditMode()
    }
}
