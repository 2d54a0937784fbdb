/*
 * Lets a user type a redeem code, submits it through LoginVM and turns the numeric result into
 * on-screen feedback. onCreate wires the views through setupViews, then observes redeemResult; a
 * 200 result starts syncAccount, and only the later syncResult emission closes the loading dialog
 * and shows the success dialog. Any other result closes the loading dialog and shows a tip line or
 * a toast. The button's enabled look follows whether the field has text, and touches outside the
 * focused field clear focus, which in turn hides the keyboard.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.activity.viewModels
import com.dalnonia.base.dialog.BaseDialog
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityRedeemBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.ToastUtils

class RedeemActivity : DialogActivity<ActivityRedeemBinding>() {

    private val loginVM by viewModels<LoginVM>()

    private fun setupViews() {
        // The tip stays hidden until a failing result sets its text, and any edit hides it again.
        binding.tipTv.visibility = View.INVISIBLE
        binding.titleBar.titleTv.text = getString(R.string.redeem_code)
        binding.titleBar.backBtn.setOnClickListener {
            finish()
        }
        binding.redeemCodeEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                binding.tipTv.visibility = View.INVISIBLE
                // A null editable falls into the enabled branch; whitespace-only text also enables
                // the button, but the click handler trims it and sends nothing.
                if (editable != null && editable.isEmpty()){
                    binding.redeemBtn.isClickable = false
                    binding.redeemBtn.alpha = 0.4f
                }else{
                    binding.redeemBtn.isClickable = true
                    binding.redeemBtn.alpha = 1f
                }
            }
        })
        // Losing focus here is usually caused by dispatchTouchEvent calling clearFocus on a touch
        // outside the field.
        binding.redeemCodeEt.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus){
                keyboardHelper.hideKeyboard(binding.redeemCodeEt)
            }
        }
        binding.redeemBtn.setOnClickListener {
            val code = binding.redeemCodeEt.text.toString().trim()
            // With whitespace-only input the click does nothing: no loading dialog appears and no
            // request is made.
            if (code.isEmpty()) return@setOnClickListener
            // The loading dialog stays up until one of the observers in onCreate calls
            // dismissDialog.
            showLoadingDialog()
            loginVM.redeem(this, code)
        }
        // The TextWatcher only runs on edits, so the empty starting field needs this disabled
        // state set directly.
        binding.redeemBtn.isClickable = false
        binding.redeemBtn.alpha = 0.4f
        binding.contactSupportIv.setOnClickListener {
            EventTracker.sendEvent(this, "RedeemCode", "ClickContactSupport", "")
            navigateTo(FeedbackActivity::class.java)
        }
    }

    fun showSuccessDialog() {
        val contentView = View.inflate(this, R.layout.dialog_redeem_success, null)
        val dialog = BaseDialog.Builder(this)
            .setView(contentView)
            .setCancelable(false)
            .build()
        // The dialog is not cancelable, so this button is the only way shown to close it.
        contentView.findViewById<Button>(R.id.confirm_btn).setOnClickListener {
            dialog.dismiss()
        }
        dialog.showDialog()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The raw screen coordinates of the touch are compared with the focused EditText's global
        // visible rect; the event is still passed on to super so the tap is handled normally.
        if (event.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = android.graphics.Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        loginVM.redeemResult.observe(this){
            when (it) {
                // A 200 result leaves the loading dialog open, because the account sync still has
                // to finish before the success dialog is shown.
                200 -> {
                    //兑换成功
                    loginVM.syncAccount(this)
                }
                -1 -> {
                    dismissDialog()
                    binding.tipTv.text = getString(R.string.redeem_code_network_error)
                    binding.tipTv.visibility = View.VISIBLE
                }
                -2, 403 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.redeem_login_tips)
                    AccountClient.instance.clearUserData(this)
                }
                402103 -> {
                    dismissDialog()
                    binding.tipTv.text = getString(R.string.redeem_code_not_exist)
                    binding.tipTv.visibility = View.VISIBLE
                }
                402104 -> {
                    dismissDialog()
                    binding.tipTv.text = getString(R.string.redeem_code_used)
                    binding.tipTv.visibility = View.VISIBLE
                }
                402105 -> {
                    dismissDialog()
                    binding.tipTv.text = getString(R.string.redeem_code_expired)
                    binding.tipTv.visibility = View.VISIBLE
                }
                else -> {
                    dismissDialog()
                    binding.tipTv.text = getString(R.string.redeem_code_error)
                    binding.tipTv.visibility = View.VISIBLE
                }
            }
            // Success logs label1 and any other result logs label2 with the numeric code, both
            // under the same event name.
            if (it == 200){
                val eventMap = ArrayMap<String, String>().apply {
                    put("label1", "Ture")
                }
                EventTracker.logEvent(this, "RedeemCode", "ClickRedeem", eventMap)
            }else{
                val eventMap = ArrayMap<String, String>().apply {
                    put("label2", it.toString())
                }
                EventTracker.logEvent(this, "RedeemCode", "ClickRedeem", eventMap)
            }
        }
        // Any emitted value is handled the same way, since the value itself is not read.
        loginVM.syncResult.observe(this){
            dismissDialog()
            showSuccessDialog()
        }
    }

}
