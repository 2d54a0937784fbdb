/*
 * Offers four mutually exclusive purchase rows (weekly, monthly, quarterly, lifetime) and keeps
 * the chosen product in selectedPlan for callers to read. onViewCreated attaches the click
 * handlers before it clicks the lifetime row, so the highlighted row and selectedPlan agree from
 * the start. It then fills in prices from BenefitManager's amount/currency pairs, and the A/B
 * group decides which row is hidden or how the rows are ordered.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.View
import com.dalnonia.base.component.BaseFragmentVB
import com.dalnonia.ianygo.fakegps.databinding.FragmentIosBenefitsBinding
import java.util.Currency
import unnamed.AbTestManager
import unnamed.AppInfoProvider
import unnamed.BenefitManager
import unnamed.ProductInfo

class IosBenefitsFragment : BaseFragmentVB<FragmentIosBenefitsBinding>() {

    /**
     * The setter is private, so only the row click handlers change this, each to the product for
     * its own row.
     */
    var selectedPlan: ProductInfo = AppInfoProvider.iosLifetimeGoods()
        private set

    companion object {
        /**
         * lazy makes getInstance return one shared fragment, built on first use, while
         * createInstance returns a new fragment on every call.
         */
        private val instanceHolder = lazy { createInstance() }

        fun getInstance(): IosBenefitsFragment = instanceHolder.value

        fun createInstance(): IosBenefitsFragment {
            return IosBenefitsFragment()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
             binding.weekGoodsRl.setOnClickListener {
                         // Each handler selects its own row and clears the other three, so exactly
                         // one row is selected after any click.
                         binding.weekGoodsRl.isSelected = true
                         binding.monthGoodsRl.isSelected = false
                         binding.lifetimeGoodsRl.isSelected = false
                         binding.quarterGoodsRl.isSelected = false
                         selectedPlan = AppInfoProvider.iosWeeklyGoods()
                }
        binding.monthGoodsRl.setOnClickListener {
            binding.monthGoodsRl.isSelected = true
            binding.weekGoodsRl.isSelected = false
            binding.lifetimeGoodsRl.isSelected = false
            binding.quarterGoodsRl.isSelected = false
            selectedPlan = AppInfoProvider.iosMonthlyGoods()
        }
        binding.lifetimeGoodsRl.setOnClickListener {
            binding.lifetimeGoodsRl.isSelected = true
            binding.weekGoodsRl.isSelected = false
            binding.monthGoodsRl.isSelected = false
            binding.quarterGoodsRl.isSelected = false
            selectedPlan = AppInfoProvider.iosLifetimeGoods()
        }
        binding.quarterGoodsRl.setOnClickListener {
            binding.quarterGoodsRl.isSelected = true
            binding.weekGoodsRl.isSelected = false
            binding.monthGoodsRl.isSelected = false
            binding.lifetimeGoodsRl.isSelected = false
            selectedPlan = AppInfoProvider.iosQuarterlyGoods()
        }
        binding.lifetimeGoodsRl.performClick()
        val weeklyPrice = BenefitManager.iosWeeklyPrice
        // Index 0 is the amount and index 1 the currency code. A null array, a length other than
        // two or an empty part leaves the layout's text unchanged.
        if (weeklyPrice?.size == 2 && !weeklyPrice[0].isNullOrEmpty() && !weeklyPrice[1].isNullOrEmpty()) {
            val symbol = try {
                // An unknown code makes Currency.getInstance throw, and the raw code is shown
                // instead. For example, ["4.99","USD"] gives "$4.99" in a US locale, but
                // ["4.99","XYZ"] gives "XYZ4.99".
                Currency.getInstance(weeklyPrice[1]).symbol
            } catch (e: Exception) {
                weeklyPrice[1]
            }
            binding.weekPrice.text = symbol + weeklyPrice[0]
        }
        val monthlyPrice = BenefitManager.iosMonthlyPrice
        if (monthlyPrice?.size == 2 && !monthlyPrice[0].isNullOrEmpty() && !monthlyPrice[1].isNullOrEmpty()) {
            val symbol = try {
                Currency.getInstance(monthlyPrice[1]).symbol
            } catch (e: Exception) {
                monthlyPrice[1]
            }
            binding.monthPrice.text = symbol + monthlyPrice[0]
        }

        val lifetimePrice = BenefitManager.iosLifetimePrice
        if (lifetimePrice?.size == 2 && !lifetimePrice[0].isNullOrEmpty() && !lifetimePrice[1].isNullOrEmpty()) {
            val symbol = try {
                Currency.getInstance(lifetimePrice[1]).symbol
            } catch (e: Exception) {
                lifetimePrice[1]
            }
            binding.lifetimePrice.text = symbol + lifetimePrice[0]
        }
        val quarterlyPrice = BenefitManager.iosQuarterlyPrice
        if (quarterlyPrice?.size == 2 && !quarterlyPrice[0].isNullOrEmpty() && !quarterlyPrice[1].isNullOrEmpty()) {
            val symbol = try {
                Currency.getInstance(quarterlyPrice[1]).symbol
            } catch (e: Exception) {
                quarterlyPrice[1]
            }
            binding.quarterPrice.text = symbol + quarterlyPrice[0]
        }

        // 根据ab处理选项
        val ab = AbTestManager.group
        // Group "a" hides the monthly row and "b" reorders the rows. Any other value, null
        // included, hides the weekly row.
        when (ab) {
            "a" -> binding.monthGoodsRl.visibility = View.GONE
            "b" -> {
                val listViews = mutableListOf<View>()
                // The children are copied before removeAllViews so they can be re-added in the
                // order 0, 2, 1. This needs at least three children, and any beyond the third are
                // not re-added.
                for (index in 0 until binding.root.childCount) {
                    val view = binding.root.getChildAt(index)
                    listViews.add(view)
                }
                binding.root.removeAllViews()
                binding.root.addView(listViews[0])
                binding.root.addView(listViews[2])
                binding.root.addView(listViews[1])
            }
            else -> {
                binding.weekGoodsRl.visibility = View.GONE
            }
        }
    }
}
