package com.dalnonia.ianygo.fakegps.ui.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BenefitManager
import unnamed.PaymentCallback
import unnamed.PaymentChannels
import unnamed.ProductInfo

class PayVM : ViewModel() {

    /**
     * 0 means purchased, -1 failed or error, -2 cancelled; pending orders post nothing.
     */
    val payResult = MutableLiveData<Int>()


    fun pay(context: Activity, goods: ProductInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            // A non-empty couponCode selects the coupon gateway.
            var pm = if (goods.couponCode.isNotEmpty()) {
                PaymentChannels.resolveGatewayWithCode(context)
            } else {
                PaymentChannels.resolveGateway(context)
            }
            // If no gateway resolves, payResult is never posted.
            pm?.let {
                val callback = object : PaymentCallback {
                    override fun onPurchased(orderList: List<Any>) {
                        // The purchase is reported before 0 is posted.
                        BenefitManager.reportPurchase(context, orderList, goods, it)
                        payResult.postValue(0)
                    }

                    override fun onFailed() {
                        payResult.postValue(-1)
                    }

                    override fun onError(message: String) {
                        payResult.postValue(-1)
                    }

                    override fun onPending(orderList: List<Any>) {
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
