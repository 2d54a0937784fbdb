/*
 * Runs a purchase screen. queryPrices fetches the yearly and weekly subscription prices on the IO
 * dispatcher and exposes them, or a failure flag, through read-only LiveData getters. pay resolves
 * a payment gateway for a product and turns the gateway's callbacks into a number in payResult.
 * Every value is set with postValue, because the coroutines run on the IO dispatcher and the
 * callbacks may arrive on any thread.
 */
package com.dalnonia.ianygo.fakegps.ui.viewmodel

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnonia.gpay.model.OrderInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppInfoProvider
import unnamed.BenefitManager
import unnamed.PaymentCallback
import unnamed.PaymentChannels
import unnamed.ProductInfo

class PayVM : ViewModel() {

    val payResult = MutableLiveData<Int>()

    private val loadFailed = MutableLiveData<Boolean>()
    private val yearPrice = MutableLiveData<List<String>>()
    private val weekPrice = MutableLiveData<List<String>>()

    fun loadFailed(): LiveData<Boolean> = loadFailed
    fun yearPrice(): LiveData<List<String>> = yearPrice
    fun weekPrice(): LiveData<List<String>> = weekPrice

    /** Asks Play for the legacy page's year and week prices ([amount, currency]); either missing fails the load. */
    fun queryPrices(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val gateway = PaymentChannels.getSubscriptionGateway(context)
            // The order matters: index 0 is the yearly product and index 1 is the weekly one. A
            // list is kept only if it has exactly two non-empty entries after nulls are removed.
            // For example, ["9.99", "USD"] is kept, while ["9.99", ""] or a null gateway gives
            // null.
            val prices = listOf(AppInfoProvider.androidYearlyGoods(), AppInfoProvider.androidWeeklyGoods()).map {
                gateway?.getPrices(it)?.filterNotNull()?.takeIf { p -> p.size == 2 && p.none(String::isEmpty) }
            }
            if (prices[0] == null || prices[1] == null) {
                loadFailed.postValue(true)
            } else {
                yearPrice.postValue(prices[0])
                weekPrice.postValue(prices[1])
            }
        }
    }

    fun pay(context: Activity, goods: ProductInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no gateway is found for the product, nothing is posted and payResult stays as it
            // was.
            var pm = PaymentChannels.resolveGateway(context, goods)
            pm?.let {
                // Result codes: 0 after the purchase is reported, -1 for a failure or an error,
                // and -2 for a cancel.
                val callback = object : PaymentCallback {
                    override fun onPurchased(orderList: List<OrderInfo>) {
                        BenefitManager.reportPurchase(context, orderList, goods, it)
                        payResult.postValue(0)
                    }

                    override fun onFailed() {
                        payResult.postValue(-1)
                    }

                    override fun onError(message: String) {
                        payResult.postValue(-1)
                    }

                    override fun onPending(orderList: List<OrderInfo>) {
                        // Pending orders are ignored here
                    }

                    override fun onCancel() {
                        payResult.postValue(-2)
                    }
                }

                it.purchase(context, goods, callback)
            }
        }
    }

}
