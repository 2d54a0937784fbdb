/*
 * Supplies a two-page ViewPager2 with guide fragments. Each page is a GuidePage built from a
 * mipmap background drawable, with a title and body text read from the activity's string
 * resources. Each createFragment call builds a fresh page and keeps the latest one for that
 * position in its own field.
 */
package com.dalnonia.ianygo.fakegps.ui.adapter

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.fragment.GuidePage

class GuidePageAdapter(private val activity: FragmentActivity):FragmentStateAdapter(activity) {
    private var firstPage: GuidePage? = null
    private var secondPage: GuidePage? = null

    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> {
                // If getDrawable returns null, firstPage becomes null and the two setters are
                // skipped, so the !! below throws a NullPointerException.
                firstPage = AppCompatResources.getDrawable(activity, R.mipmap.guide_page_1_bg)?.let { GuidePage(it) }
                firstPage?.setTitle(activity.getString(R.string.supports_switch_game_modes))
                firstPage?.setContent(activity.getString(R.string.supports_lbs_game_mode))
                firstPage!!
            }
            1 -> {
                secondPage = AppCompatResources.getDrawable(activity, R.mipmap.guide_page_2_bg)?.let { GuidePage(it) }
                secondPage?.setTitle(activity.getString(R.string.supports_rocker_control_operations))
                secondPage?.setContent(activity.getString(R.string.change_location_ingame_by_rocker))
                secondPage!!
            }
            else -> {
                // getItemCount is fixed at 2, so the pager only asks for positions 0 and 1 and
                // this branch is reached only by a direct call.
                throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }
}
