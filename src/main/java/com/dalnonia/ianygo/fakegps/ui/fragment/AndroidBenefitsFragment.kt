/*
 * Shows four purchase options as selectable rows, keeps the chosen product in selectedGoods for
 * other code to read, and fills in localized price labels. onViewCreated wires each row's handler
 * and then simulates a tap on the lifetime row, so that row starts selected to match the initial
 * selectedGoods. Prices come from BenefitManager as [amount, currencyCode] pairs. An A/B group
 * then hides one row or reorders the root's children. One shared fragment is created lazily
 * through the companion object.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.os.Bundle
import android.view.View
import com.dalnonia.base.component.BaseFragmentVB
import com.dalnonia.ianygo.fakegps.databinding.FragmentAndroidBenefitsBinding
import java.util.Currency
import unnamed.AbTestManager
import unnamed.AppInfoProvider
import unnamed.BenefitManager
import unnamed.ProductInfo

class AndroidBenefitsFragment : BaseFragmentVB<FragmentAndroidBenefitsBinding>() {
    /**
     * The default matches the lifetime row preselected in onViewCreated. The private setter means
     * only the row handlers change it.
     */
    var selectedGoods: ProductInfo = AppInfoProvider.androidLifetimeGoods()
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.weekGoodsRl.setOnClickListener(this::onWeekGoodsClick)
        binding.monthGoodsRl.setOnClickListener(this::onMonthGoodsClick)
        binding.lifetimeGoodsRl.setOnClickListener(this::onLifetimeGoodsClick)
        binding.quarterGoodsRl.setOnClickListener(this::onQuarterGoodsClick)

        // performClick runs onLifetimeGoodsClick, so the selection highlight and selectedGoods
        // agree before any user input.
        binding.lifetimeGoodsRl.performClick()

        //update price
        BenefitManager.androidWeeklyAltPrice?.let {
            // The price is replaced only for a two-element pair with both parts non-empty;
            // otherwise the layout's default text stays. Example: ["4.99","USD"] gives the default
            // locale's symbol for USD, such as "$4.99". An invalid code makes getInstance throw,
            // and the raw code is used instead, as in "XYZ4.99".
            if (it.size == 2 && !it[0].isNullOrEmpty() && !it[1].isNullOrEmpty()) {
                val currencyStr = try {
                    Currency.getInstance(it[1]).symbol
                } catch (e: Exception) {
                    it[1]
                }
                binding.weekPrice.text = "${currencyStr}${it[0]}"
            }
        }

        // Same pair check and symbol fallback for the monthly price.
        BenefitManager.androidMonthlyPrice?.let {
            if (it.size == 2 && !it[0].isNullOrEmpty() && !it[1].isNullOrEmpty()) {
                val currencyStr = try {
                    Currency.getInstance(it[1]).symbol
                } catch (e: Exception) {
                    it[1]
                }
                binding.monthPrice.text = "${currencyStr}${it[0]}"
            }
        }
        // Same pair check and symbol fallback for the lifetime price.
        BenefitManager.androidLifetimePrice?.let {
            if (it.size == 2 && !it[0].isNullOrEmpty() && !it[1].isNullOrEmpty()) {
                val currencyStr = try {
                    Currency.getInstance(it[1]).symbol
                } catch (e: Exception) {
                    it[1]
                }
                binding.lifetimePrice.text = "${currencyStr}${it[0]}"
            }
        }
        // Same pair check and symbol fallback for the quarterly price.
        BenefitManager.androidQuarterlyPrice?.let {
            if (it.size == 2 && !it[0].isNullOrEmpty() && !it[1].isNullOrEmpty()) {
                val currencyStr = try {
                    Currency.getInstance(it[1]).symbol
                } catch (e: Exception) {
                    it[1]
                }
                binding.quarterPrice.text = "${currencyStr}${it[0]}"
            }
        }


        // Group "a" hides the monthly row. Any value other than "a" or "b" hides the weekly row.
        // Group "b" keeps all rows and only reorders them.
        when (AbTestManager.group) {
            "a" -> {
                binding.monthGoodsRl.visibility = View.GONE
            }

            "b" -> {
                // swap the second and third goods items
                val viewList = ArrayList<View>()
                // Every child of the root is collected in order, then only the first three are
                // added back, in order 0, 2, 1.
                for (i in 0..binding.root.getChildCount() - 1) {
                    val itemView =
                        binding.root.getChildAt(i);
                    viewList.add(itemView)
                }
                binding.root.removeAllViews()
                binding.root.addView(viewList[0])
                binding.root.addView(viewList[2])
                binding.root.addView(viewList[1])
            }

            else -> {
                binding.weekGoodsRl.visibility = View.GONE
            }
        }

    }

    /**
     * Each row handler marks its own row selected and the other three unselected, so exactly one
     * row shows as chosen. It also stores the matching product.
     */
    private fun onWeekGoodsClick(v: View) {
        binding.weekGoodsRl.isSelected = true
        binding.monthGoodsRl.isSelected = false
        binding.lifetimeGoodsRl.isSelected = false
        binding.quarterGoodsRl.isSelected = false
        selectedGoods = AppInfoProvider.androidWeeklyAltGoods()
    }

    /**
     * Same exclusive selection, storing the monthly product.
     */
    private fun onMonthGoodsClick(v: View) {
        binding.monthGoodsRl.isSelected = true
        binding.weekGoodsRl.isSelected = false
        binding.lifetimeGoodsRl.isSelected = false
        binding.quarterGoodsRl.isSelected = false
        selectedGoods = AppInfoProvider.androidMonthlyGoods()
    }

    /**
     * Same exclusive selection, storing the lifetime product. This is also run once at startup
     * through performClick.
     */
    private fun onLifetimeGoodsClick(v: View) {
        binding.lifetimeGoodsRl.isSelected = true
        binding.weekGoodsRl.isSelected = false
        binding.monthGoodsRl.isSelected = false
        binding.quarterGoodsRl.isSelected = false
        selectedGoods = AppInfoProvider.androidLifetimeGoods()
    }


    /**
     * Same exclusive selection, storing the quarterly product.
     */
    private fun onQuarterGoodsClick(v: View) {
        binding.quarterGoodsRl.isSelected = true
        binding.weekGoodsRl.isSelected = false
        binding.monthGoodsRl.isSelected = false
        binding.lifetimeGoodsRl.isSelected = false
        selectedGoods = AppInfoProvider.androidQuarterlyGoods()
    }

    companion object {
        /**
         * A lazy fragment with the default synchronized mode is built on first access. After that,
         * instance returns the same object every time.
         */
        private val instanceLazy = lazy {
            AndroidBenefitsFragment()
        }
        val instance: AndroidBenefitsFragment
            get() {
                return instanceLazy.value
            }
    }
}
