/*
 * Connects the account screens to AccountClient and BenefitManager. Each public method launches a
 * coroutine in viewModelScope, waits for one account call or the benefit sync, and posts the
 * outcome to the LiveData for that action. Work is tied to viewModelScope, so clearing the
 * ViewModel cancels it, and a cancelled call posts nothing. Repeated calls each start their own
 * coroutine, and their results are posted in the order they finish.
 */
package com.dalnonia.ianygo.fakegps.ui.viewmodel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.dalnonia.ianygo.fakegps.network.AccountClient
import kotlinx.coroutines.launch
import unnamed.BenefitManager

class LoginVM(application: Application) : AndroidViewModel(application) {

    /**
     * Each of these Int fields holds the last code returned by the matching AccountClient call,
     * and AccountClient decides what each code means. Values are set with postValue, so observers
     * get them on the main thread, and only the latest value is delivered if several arrive before
     * the main thread runs.
     */
    val googleLoginResult = MutableLiveData<Int>()
    /**
     * Only true is ever posted here, and only after syncBenefits returns.
     */
    val syncResult = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Int>()
    val sendCodeResult = MutableLiveData<Int>()
    val registerResult = MutableLiveData<Int>()
    val logoutResult = MutableLiveData<Int>()
    val resetPasswordResult = MutableLiveData<Int>()
    val redeemResult = MutableLiveData<Int>()

    fun resetPassword(
        email: String,
        pwd: String,
        confirm: String,
        code: String,
        token: String
    ) {
        viewModelScope.launch {
            val result = AccountClient.resetPassword(email,  pwd, confirm, code,token)
            resetPasswordResult.postValue(result)
        }
    }

    fun logout(context: Context) {
        viewModelScope.launch {
            var result = AccountClient.logout(context)
            logoutResult.postValue(result)
        }
    }


    fun syncAccount(context: Context) {
        viewModelScope.launch {
            BenefitManager.syncBenefits(context)
            syncResult.postValue(true)
        }
    }

    fun redeem(context: Context, redeemCode: String) {
        viewModelScope.launch {
            var result = AccountClient.submitVerifyCode(context, redeemCode)
            redeemResult.postValue(result)
        }
    }

    /**
     * The type is passed to sendEmailCode unchanged, and this class does not read it.
     */
    fun sendCode(email: String, type: Int) {
        viewModelScope.launch {
            var result = AccountClient.sendEmailCode(email, type)
            sendCodeResult.postValue(result)
        }
    }

    fun loginWithGoogle(context: Context, account: GoogleSignInAccount) {
        viewModelScope.launch {
            var result = AccountClient.googleLogin(context, account)
            googleLoginResult.postValue(result)
        }
    }

    fun login(context: Context, email: String, pwd: String) {
        viewModelScope.launch {
            var result = AccountClient.passwordLogin(context, email, pwd)
            loginResult.postValue(result)
        }
    }


    fun register(
        email: String,
        pwd: String,
        confirm: String,
        code: String,
        token: String
    ) {
        viewModelScope.launch {
            var result = AccountClient.register(email, pwd, confirm, code, token)
            registerResult.postValue(result)
        }
    }
}
