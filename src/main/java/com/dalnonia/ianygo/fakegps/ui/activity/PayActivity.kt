/*
 * Shows a subscription screen offering a weekly and a yearly plan, with prices supplied by PayVM.
 * onCreate reads the launch reason, wires the click handlers, registers price observers and logs
 * an entry event; registering the observers also starts the first price query. Three helpers
 * switch between exclusive loading, failure and price views. The plan last tapped, yearly by
 * default, is what the pay button hands to the view model.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.animation.Animator
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.MyBaseActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityPayBinding
import com.dalnonia.ianygo.fakegps.ui.viewmodel.PayVM
import unnamed.AnimatorUtil
import unnamed.AppInfoProvider
import unnamed.ClickBinder
import unnamed.EventTracker
import unnamed.ProductInfo
import java.util.Currency
import kotlin.math.round

class PayActivity : MyBaseActivity<ActivityPayBinding>() {

    /**
     * Launch reason from the "START_FOR" extra, defaulting to 0; only used to choose which entry
     * event is logged.
     */
    private var startFor = 0

    private val viewModel: PayVM by viewModels()

    private var selectedPlan: ProductInfo = AppInfoProvider.androidYearlyGoods()

    private var animator: Animator? = null

    /**
     * Set in onCreate; the close and pay handlers log whole seconds elapsed since then.
     */
    private var startTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startFor = intent.getIntExtra("START_FOR", 0)
        setupClicks()
        observeData()
        startTime = System.currentTimeMillis()
        // Values 6 and anything outside 0..7 log no entry event.
        when (startFor) {
            0 -> EventTracker.logEvent(this, "Buy", "BuyPage_manual", "")
            1 -> EventTracker.logEvent(this, "Buy", "BuyPage_MT", "")
            2 -> EventTracker.logEvent(this, "Buy", "BuyPage_NM", "")
            3 -> EventTracker.logEvent(this, "Buy", "BuyPage_PM", "")
            4 -> EventTracker.logEvent(this, "Buy", "BuyPage_Collect", "")
            5 -> EventTracker.logEvent(this, "Buy", "BuyPage_JO", "")
            7 -> EventTracker.logEvent(this, "Buy", "BuyPage_GM", "")
        }
    }

    override fun onDestroy() {
        // Stops the loading animation started in setupClicks before the view is torn down.
        animator?.cancel()
        super.onDestroy()
    }

    private fun observeData() {
        viewModel.loadFailed().observe(this) {
            showLoadFailure()
        }

        // Index 0 holds a numeric price string and index 1 a currency code. For example, "51.99" /
        // 52 is 0.9998; times 100 is 99.98, which rounds to 100, giving 1.0 per week.
        viewModel.yearPrice().observe(this) {
            // Yearly price spread over 52 weeks, rounded to two decimals
            val price = round(it[0].toFloat() / 52 * 100) / 100.0
            // An unknown currency code makes Currency.getInstance throw, so the raw code is shown
            // as the prefix instead.
            val sym = try {
                Currency.getInstance(it[1]).symbol
            } catch (e: Exception) {
                it[1]
            }
            binding.yearPricePerWeekTv.text = "$sym$price"
            binding.yearPriceTotalTv.text =
                getString(R.string.total_price).format(("$sym${it[0]}"))
            // Whichever price arrives first reveals the price panel, possibly before the other row
            // has been filled.
            showPriceContent()
        }
        viewModel.weekPrice().observe(this) {
            val sym = try {
                Currency.getInstance(it[1]).symbol
            } catch (e: Exception) {
                it[1]
            }
            binding.weekPriceTv.text = "$sym${it[0]}"
            showPriceContent()
        }
        // Called after both observers are registered so the first results reach them.
        refreshPrices()
    }

    private fun setupClicks() {
        binding.closeBtn.setOnClickListener {
            finish()
            // finish only schedules closing, so the duration is still computed and logged
            // afterwards.
            val duration = (System.currentTimeMillis() - startTime) / 1000
            EventTracker.logEvent(this, "SubscriptionPage", "PageStayDuration_Exit", "${duration}s")
        }
        binding.refreshBtn.setOnClickListener {
            refreshPrices()
        }
        binding.payWeekRl.setOnClickListener {
            selectWeekPlan()
        }
        binding.payYearRl.setOnClickListener {
            selectYearPlan()
        }
        // Pays for whichever plan was selected last.
        ClickBinder.bindClick(binding.payNowBtn) {
            viewModel.pay(this, selectedPlan)
            val duration = (System.currentTimeMillis() - startTime) / 1000
            EventTracker.logEvent(this, "SubscriptionPage", "PageStayDuration", "${duration}s")
        }
        // Matches the yearly default of selectedPlan so the highlighted row agrees with it.
        selectYearPlan()
        animator = AnimatorUtil.animate(binding.loadingIv, 1000L)
    }

    private fun selectYearPlan() {
        binding.payYearRl.isSelected = true
        binding.payWeekRl.isSelected = false
        selectedPlan = AppInfoProvider.androidYearlyGoods()
    }

    private fun selectWeekPlan() {
        binding.payYearRl.isSelected = false
        binding.payWeekRl.isSelected = true
        selectedPlan = AppInfoProvider.androidWeeklyGoods()
    }

    private fun showLoadFailure() {
        binding.loadingIv.visibility = View.GONE
        binding.loadFailLl.visibility = View.VISIBLE
        binding.priceLl.visibility = View.GONE
    }

    private fun showPriceContent() {
        binding.loadingIv.visibility = View.GONE
        binding.loadFailLl.visibility = View.GONE
        binding.priceLl.visibility = View.VISIBLE
    }

    private fun showLoading() {
        binding.loadingIv.visibility = View.VISIBLE
        binding.loadFailLl.visibility = View.GONE
        binding.priceLl.visibility = View.GONE
    }

    /**
     * Resets to the loading view before each query; shared by the first load and the retry button.
     */
    private fun refreshPrices() {
        showLoading()
        viewModel.queryPrices(this)
    }

    companion object
}
