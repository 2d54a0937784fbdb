/*
 * Shows three purchase plans (week, quarter, lifetime) with their prices and per-day prices, and
 * hands the chosen plan's cart URL to the hosting CbsPurchaseActivity for checkout. Prices come
 * from goods info read through OrderClient, fetched on a background coroutine first when none is
 * loaded. Each plan row's click listener highlights its own price, resets the other two and copies
 * that plan's cart URL into selectedCartUrl. A row therefore picks up a URL only if loadGoods ran
 * before the click. A floating pay button is shown once the main pay button scrolls out of view.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalnonia.base.component.BaseFragmentVB
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.FragmentCbsAndroidBinding
import com.dalnonia.ianygo.fakegps.network.OrderClient
import com.dalnonia.ianygo.fakegps.ui.activity.CbsPurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.RegionalUrls
import unnamed.TextLinker

class CbsAndroidFragment : BaseFragmentVB<FragmentCbsAndroidBinding>() {

    /**
     * Set only by loadGoods. Each stays null if no item with a matching id was loaded.
     */
    private var quarterCartUrl: String? = null
    private var weekCartUrl: String? = null
    private var lifetimeCartUrl:String? = null
    /**
     * Set only by the row click listeners, and null until a row is clicked. A row clicked before
     * loadGoods ran leaves it null.
     */
    private var selectedCartUrl: String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each of the three listeners selects its own row and deselects the other two, so at most
        // one row is selected.
        binding.weekGoodsRl.setOnClickListener {
            TextLinker.setGradient(
                binding.weekPrice,
                "#5C8BFF",
                "#9A68FF"
            )
            TextLinker.resetColor(binding.lifetimePrice)
            TextLinker.resetColor(binding.quarterPrice)
            binding.weekGoodsRl.isSelected = true
            binding.lifetimeGoodsRl.isSelected = false
            binding.quarterGoodsRl.isSelected = false
            selectedCartUrl = weekCartUrl

        }
        binding.lifetimeGoodsRl.setOnClickListener {
            TextLinker.setGradient(
                binding.lifetimePrice,
                "#5C8BFF",
                "#9A68FF"
            )
            TextLinker.resetColor(binding.weekPrice)
            TextLinker.resetColor(binding.quarterPrice)
            binding.lifetimeGoodsRl.isSelected = true
            binding.weekGoodsRl.isSelected = false
            binding.quarterGoodsRl.isSelected = false
            selectedCartUrl = lifetimeCartUrl
        }
        binding.quarterGoodsRl.setOnClickListener {
            TextLinker.setGradient(
                binding.quarterPrice,
                "#5C8BFF",
                "#9A68FF"
            )
            TextLinker.resetColor(binding.weekPrice)
            TextLinker.resetColor(binding.lifetimePrice)
            binding.quarterGoodsRl.isSelected = true
            binding.weekGoodsRl.isSelected = false
            binding.lifetimeGoodsRl.isSelected = false
            selectedCartUrl = quarterCartUrl
        }
        // True when the list is null or empty, because a null list makes the safe call yield null,
        // and null != false.
        if (OrderClient.instance.loadGoodsInfo(requireContext())?.isEmpty() != false) {
            // No goods cached yet: fetch them in the background, then fill the price views
            (activity as CbsPurchaseActivity).showLoadingDialog()
            lifecycleScope.launch(Dispatchers.IO) {
                // loadGoods is then run on the main thread, where it reads the goods again through
                // loadGoodsInfo.
                OrderClient.instance.fetchGoodsInfo(requireContext())
                withContext(Dispatchers.Main) {
                    (activity as CbsPurchaseActivity).dismissDialog()
                    loadGoods()
                }
            }
        } else {
            loadGoods()
        }
        // Makes lifetime the default plan. selectedCartUrl copies lifetimeCartUrl as it is at this
        // moment, so it is null if the goods are still being fetched.
        binding.lifetimeGoodsRl.performClick()
        binding.payBtn.setOnClickListener {
            startPurchase()
        }
        binding.payFloatBtn.setOnClickListener {
            startPurchase()
        }
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val location = IntArray(2)
            binding.payBtn.getLocationInWindow(location)
            // Compares the pay button's window y with the scroll offset. For example, at y 400
            // with scrollY 450 the floating button shows, and at scrollY 300 it hides.
            if (location[1] <= scrollY) {
                binding.payFloatBtn.visibility = View.VISIBLE
            } else {
                binding.payFloatBtn.visibility = View.GONE
            }
        }
    }

    private fun loadGoods() {
        val list = OrderClient.instance.loadGoodsInfo(requireContext())
        list?.forEach {
            // Each plan matches two ids. Items with other ids are ignored, and a later matching
            // item overwrites the fields set by an earlier one.
            when (it.id) {
                106862, 106875 -> {
                    val currency = RegionalUrls.getCurrencySymbol(it.currency)
                    binding.weekPrice.text = (currency + it.price)
                    // Week price spread over 7 days. For example, 6.99 / 7 = 0.9985, formatted as
                    // "1.00". The format uses the default locale, so the decimal separator can
                    // differ.
                    val price = it.price / 7
                    val value = String.format("%.2f", price)
                    binding.weekPricePerDay.text =
                        getString(R.string.per_day, currency + value)
                    // The stored cart URL is built from the item, and is what startPurchase
                    // passes on.
                    weekCartUrl = OrderClient.instance.buildCartUrl(it)
                }

                106866, 106879 -> {
                    val currency = RegionalUrls.getCurrencySymbol(it.currency)
                    binding.quarterPrice.text = currency + it.price
                    // Quarter price spread over 90 days. For example, 29.99 / 90 = 0.3332, shown
                    // as "0.33".
                    val price = it.price / 90
                    val value = String.format("%.2f", price)
                    binding.quarterPricePerDay.text =
                        getString(R.string.per_day, currency + value)
                    quarterCartUrl = OrderClient.instance.buildCartUrl(it)
                }

                106868, 106881 -> {
                    val currency = RegionalUrls.getCurrencySymbol(it.currency)
                    binding.lifetimePrice.text = currency + it.price
                    // Lifetime has no day count, so a fixed "<" text with the currency and 0.01 is
                    // shown instead of a computed value.
                    val per = "<${currency}0.01"
                    binding.lifetimePricePerDay.text =
                        getString(R.string.per_day, per)
                    lifetimeCartUrl = OrderClient.instance.buildCartUrl(it)
                }
            }
        }
    }

    /**
     * Passes selectedCartUrl as it stands, which may still be null.
     */
    fun startPurchase() {
        (activity as CbsPurchaseActivity).openCheckout(
            selectedCartUrl
        )
    }

    fun scrollToTop() {
        // Only touches binding while the fragment is attached to its activity.
        if (isAdded) {
            binding.scrollView.smoothScrollTo(0, 0)
        }
    }
}
