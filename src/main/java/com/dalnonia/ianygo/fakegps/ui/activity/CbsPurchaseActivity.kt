/*
 * Shows the account header and a single tab of goods, and runs checkout through two
 * activity-result launchers. openCheckout sends a signed-in user to WebActivity with the cart URL
 * plus the account's token, or sends a signed-out user to CbsLoginActivity. On either result the
 * header is rebuilt from the stored user and BenefitManager's expiry time. A paid checkout first
 * syncs the benefits.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityCbsPurchaseBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.adapter.CbsPurchaseAdapter
import com.dalnonia.ianygo.fakegps.ui.fragment.CbsAndroidFragment
import com.google.android.material.tabs.TabLayoutMediator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch
import unnamed.BenefitManager
import unnamed.ToastUtils

/**
 * Web-shop paywall: the shop's goods in [CbsAndroidFragment], checkout of the chosen cart in
 * [WebActivity] for the signed-in account.
 */
class CbsPurchaseActivity : DialogActivity<ActivityCbsPurchaseBinding>() {

    /**
     * Whatever the login screen returns, the header is redrawn from the stored user; a checkout
     * that prompted the login has to be opened again.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshAccount()
    }

    /** A paid checkout syncs the account's benefits; a page that failed to load says so. */
    private val checkoutLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // RESULT_OK marks a paid checkout and -2 a failed page load; any other result, such as a
        // plain back press, does nothing.
        when (it.resultCode) {
            Activity.RESULT_OK -> lifecycleScope.launch {
                // Benefits sync before refreshAccount, so the expiry line reflects the new
                // purchase.
                BenefitManager.syncBenefits(this@CbsPurchaseActivity)
                refreshAccount()
            }
            -2 -> ToastUtils.showToast(this, R.string.network_error)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener { finish() }
        binding.loginBtn.setOnClickListener {
            loginLauncher.launch(Intent(this, CbsLoginActivity::class.java))
        }
        // One fragment in the pager, with its single tab titled below.
        binding.viewpager.adapter = CbsPurchaseAdapter(this, listOf(CbsAndroidFragment()))
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, _ ->
            tab.setText(R.string.android_benefits)
        }.attach()
        refreshAccount()
    }

    /** Opens the checkout of [cartUrl]; signs in first when nobody is. No cart yet does nothing. */
    fun openCheckout(cartUrl: String?) {
        // A null cart URL means no goods were chosen yet.
        cartUrl ?: return
        val user = AccountClient.getUserInfo(this)
        if (user == null) {
            loginLauncher.launch(Intent(this, CbsLoginActivity::class.java))
            return
        }
        // The token is joined with &, so the cart URL must already carry a query string, as
        // OrderClient.buildCartUrl produces. getAuthToken picks the Google or plain token by
        // account type.
        checkoutLauncher.launch(Intent(this, WebActivity::class.java).putExtra("goods_uri", "$cartUrl&token=${user.authToken}"))
    }

    private fun refreshAccount() {
        val user = AccountClient.getUserInfo(this)
        binding.usernameTv.text = user?.email ?: getString(R.string.unlogin)
        binding.loginBtn.visibility = if (user == null) View.VISIBLE else View.GONE
        // expireTime is in seconds: 0 means a lifetime plan, a positive value an expiry date, and
        // a negative value no plan.
        val expireTime = BenefitManager.androidExpireTime
        binding.expireTimeTv.text = when {
            expireTime == 0L -> getString(R.string.lifetime_plan_unlocked)
            // Multiplying by 1000 gives the milliseconds Date expects; unscaled seconds would
            // produce a date far too early.
            expireTime > 0L -> getString(
                R.string.validity_period,
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(Date(expireTime * 1000L))
            )
            else -> getString(R.string.not_activated)
        }
    }
}
