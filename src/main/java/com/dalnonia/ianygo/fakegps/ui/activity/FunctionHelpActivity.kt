/*
 * Shows a help screen whose pages come from TutorialAdapter in a ViewPager2 tied to a TabLayout.
 * TabLayoutMediator builds each tab through configureTab, which puts a custom TextView in it. The
 * page-change callback then recolors those TextViews, making the selected tab's text white and the
 * rest black. Swiping is turned off, so pages change only when a tab is tapped.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.dalnonia.base.component.BaseActivityVB
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.ActivityFunctionHelpBinding
import com.dalnonia.ianygo.fakegps.ui.adapter.TutorialAdapter

import unnamed.DensityUtils

class FunctionHelpActivity : BaseActivityVB<ActivityFunctionHelpBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.titleBar.titleTv.text = getString(R.string.function_introduction)
        binding.titleBar.backBtn.setOnClickListener { onBackClick(it) }

        binding.viewpager.adapter = TutorialAdapter(this)
        // attach() runs the lambda once per page the adapter reports and throws if the pager has
        // no adapter yet, so the adapter must be set first.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            configureTab(this@FunctionHelpActivity, tab, position)
        }.attach()
        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val tabCount = binding.tabLayout.tabCount
                // Walks every tab on each page change rather than tracking the previous one, so
                // exactly one tab ends up white.
                for (i in 0 until tabCount) {
                    val tab = binding.tabLayout.getTabAt(i)
                    if (tab == null) continue
                    // The cast holds only because configureTab gives every tab a TextView; a tab
                    // without one would throw here.
                    if (tab.position == position) {
                        (tab.customView as TextView).setTextColor(
                            this@FunctionHelpActivity.resources.getColor(
                                R.color.white
                            )
                        )
                    } else {
                        (tab.customView as TextView).setTextColor(
                            this@FunctionHelpActivity.resources.getColor(
                                R.color.text_black
                            )
                        )
                    }
                }
            }
        })
        // Ignores drag gestures only; the mediator still moves the pager when a tab is tapped.
        binding.viewpager.isUserInputEnabled = false
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    companion object {
        /**
         * Position 0 gets the bluetooth title and every other position the game-mode title, so any
         * page after the second would repeat the game-mode text.
         */
        private fun configureTab(activity: FunctionHelpActivity, tab: TabLayout.Tab, position: Int) {
            val textView = TextView(activity).apply {
                text = activity.getString(
                    if (position == 0) R.string.bluetooth_function_title else R.string.gamemode_function_title
                )
                gravity = Gravity.CENTER
                textSize = 12f
                setBackground(
                    AppCompatResources.getDrawable(context, R.drawable.function_tutorial_title_bg)
                )
                // 32 dp is converted to pixels so the tab height scales with screen density.
                height = DensityUtils.dpToPx(context, 32f)
            }
            tab.customView = textView
        }
    }
}
