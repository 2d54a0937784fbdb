/*
 * Runs a password-reset form with four inputs: email, verification code, new password and
 * confirmation. Each input's TextWatcher checks its own text together with the other fields, shows
 * or clears an error line, and switches the send-code and reset buttons on or off. The send-code
 * click asks LoginVM for a code, and the reset click sends all four values. Both requests answer
 * through LiveData observers that close the loading dialog and turn status codes into toasts. A
 * successful code send starts a 60-second countdown, and the shared `counting` flag stops the
 * email watcher from re-enabling the send button while it runs.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityResetPwdBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.TextLinker
import unnamed.ToastUtils

class ResetPwdActivity : DialogActivity<ActivityResetPwdBinding>(){
    private val viewModel: LoginVM by viewModels()
    /**
     * Holds the running countdown so a second send can cancel it and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from startCountdown until onFinish, so email edits during the countdown leave
     * sendCodeBtn disabled.
     */
    private var counting: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener { onBackPressed()  }
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty email disables both buttons and shows the prompt text rather than the
                // format error.
                if (s.isNullOrEmpty()){
                    setResetButtonEnabled(false)
                    binding.sendCodeBtn.isEnabled = false
                    binding.emailClearBtn.visibility = View.GONE
                    binding.emailErrorTv.text = getString(R.string.input_email_tips)
                }else{
                    binding.emailClearBtn.visibility = View.VISIBLE
                    if (!AccountClient.isValidEmail(s.toString())) {
                        binding.emailErrorTv.text = getString(R.string.input_correct_email_tips)
                        binding.sendCodeBtn.isEnabled = false
                        setResetButtonEnabled(false)
                    }else{
                        binding.emailErrorTv.text = ""
                        // Typing a valid email mid-countdown must not cut the 60-second wait
                        // short.
                        if (!counting){
                            binding.sendCodeBtn.isEnabled = true
                        }
                        // This branch can only enable the reset button. It turns it on only when
                        // the code is non-empty, the password is valid and the confirmation
                        // matches.
                        binding.codeEt.text?.let {
                            if ((it.isNotEmpty() && AccountClient.isValidPassword(binding.pwdEt.text.toString()) )
                                && binding.confirmEt.text.toString() == binding.pwdEt.text.toString()){
                                setResetButtonEnabled(true)
                            }
                        }
                    }
                    // The check runs after validation, so a spaced email is first judged with its
                    // spaces.
                    if (s.contains(" ")){
                        //存在空格
                        val noSpaceText = s.toString().replace(" ", "")
                        binding.emailEt.setText(noSpaceText)
                        binding.emailEt.setSelection(noSpaceText.length)
                    }
                }
            }
        })

        // Clearing fires the email watcher with empty text, which hides this button and disables
        // the others.
        binding.emailClearBtn.setOnClickListener { binding.emailEt.text.clear() }

        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // An empty code always disables reset. A non-empty code enables it only if the
                // email, password and confirmation all pass.
                if (s.isNullOrEmpty()){
                    setResetButtonEnabled(false)
                }else{
                    if (AccountClient.isValidEmail(binding.emailEt.text.toString())
                        && AccountClient.isValidPassword(binding.pwdEt.text.toString())
                        && binding.confirmEt.text.toString() == binding.pwdEt.text.toString()){
                        setResetButtonEnabled(true)
                    }
                }
            }
        })

        binding.sendCodeBtn.setOnClickListener {
            EventTracker.sendEvent(this,"LoginOrRegister","ClickGetVerificationCode", "")
            // The email is trimmed here, although the watcher has already stripped spaces.
            val email = binding.emailEt.text.toString().trim()
            showLoadingDialog()
            // The loading dialog stays until the sendCodeResult observer calls dismissDialog.
            viewModel.sendCode(email, 3)
        }

        binding.pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    setResetButtonEnabled(false)
                    binding.pwdToggleBtn.visibility = View.GONE
                    binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                }else{
                    binding.pwdToggleBtn.visibility = View.VISIBLE
                    if (!AccountClient.isValidPassword(s.toString())){
                        binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        setResetButtonEnabled(false)
                    }else {
                        binding.pwdErrorTv.text = ""
                        // A password change can break an earlier match, so the confirmation error
                        // is refreshed from here too, not only from the confirmation watcher.
                        if (binding.confirmEt.text.toString() != s.toString()){
                            binding.confirmErrorTv.text = getString(R.string.password_not_same)
                            setResetButtonEnabled(false)
                        }else{
                            binding.confirmErrorTv.text = ""
                            // Reset turns on only once the password is valid, matches the
                            // confirmation, the code is non-empty and the email is valid.
                            if ((binding.codeEt.text?.isNotEmpty() == true && AccountClient.isValidEmail(binding.emailEt.text.toString()))){
                                setResetButtonEnabled(true)
                            }
                        }
                    }
                }
            }
        })

        // The selected state doubles as the show/hide flag. When selected, the password is shown
        // as plain text with the eye-on icon.
        binding.pwdToggleBtn.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            if (v.isSelected){
                binding.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_on_ic)
            }else{
                binding.pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_off_ic)
            }
            // Changing the transformation method moves the cursor, so it is put back at the end of
            // the text.
            binding.pwdEt.setSelection(binding.pwdEt.text.length)
        }


        binding.confirmEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()){
                    setResetButtonEnabled(false)
                    binding.confirmToggleBtn.visibility = View.GONE
                    binding.confirmErrorTv.text = getString(R.string.input_correct_pwd_tips)
                }else{
                    binding.confirmToggleBtn.visibility = View.VISIBLE
                    // The confirmation must pass the same password rule before it is compared with
                    // pwdEt.
                    if (!AccountClient.isValidPassword(s.toString())){
                        binding.confirmErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        setResetButtonEnabled(false)
                    }else if (s.toString() != binding.pwdEt.text.toString()){
                        binding.confirmErrorTv.text = getString(R.string.password_not_same)
                        setResetButtonEnabled(false)
                    }else{
                        binding.confirmErrorTv.text = ""
                        if (binding.codeEt.text?.isNotEmpty() == true && AccountClient.isValidEmail(binding.emailEt.text.toString())){
                            setResetButtonEnabled(true)
                        }
                    }
                }
            }
        })

        binding.confirmToggleBtn.setOnClickListener { v ->
            v.isSelected = !v.isSelected
            if (v.isSelected){
                binding.confirmEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.confirmToggleBtn.setImageResource(R.drawable.eye_on_ic)
            }else{
                binding.confirmEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.confirmToggleBtn.setImageResource(R.drawable.eye_off_ic)
            }
            binding.confirmEt.setSelection(binding.confirmEt.text.length)
        }

        binding.resetBtn.setOnClickListener {
            // All four values are trimmed before sending, so the password sent can differ from the
            // text the watchers checked.
            val email = binding.emailEt.text.toString().trim()
            val captcha = binding.codeEt.text.toString().trim()
            val password = binding.pwdEt.text.toString().trim()
            val confirmPwd = binding.confirmEt.text.toString().trim()
            showLoadingDialog()
            // A null userToken is replaced with an empty string before the call.
            viewModel.resetPassword(email, password, confirmPwd, captcha, AccountClient.userToken?: "")
        }

        // Every result, success or failure, closes the loading dialog opened by the send-code
        // click.
        viewModel.sendCodeResult.observe(this, Observer {
            dismissDialog()
            when (it) {
                // Only status 200 starts the countdown. On any other code the send button stays as
                // the email watcher left it.
                200 -> {
                    //邮件发送成功
                    startCountdown()
                }
                // 401405 maps to the user_unexist toast. Every other non-200 code shows
                // network_error2.
                401405 -> {
                    ToastUtils.show(this, R.string.user_unexist)
                }
                else -> {
                    ToastUtils.show(this, R.string.network_error2)
                }
            }
        })

        viewModel.resetPasswordResult.observe(this, Observer {
            dismissDialog()
            when (it) {
                // On 200 the activity finishes after the toast. The other codes leave the form
                // open so it can be retried.
                200 -> {
                    //重置密码成功
                    ToastUtils.show(this, R.string.reset_pwd_success)
                    finish()
                }
                // 401527 and 401528 each map to their own captcha message.
                401527 -> {
                    ToastUtils.show(this, R.string.captcha_invalid)
                }
                401528 -> {
                    ToastUtils.show(this, R.string.captcha_error)
                }
                else -> {
                    ToastUtils.show(this, R.string.network_error2)
                }
            }
        })

        TextLinker.setup(binding.pwdEt)
        TextLinker.setup(binding.emailEt)
        TextLinker.setup(binding.codeEt)
        TextLinker.setup(binding.confirmEt)
    }

    /**
     * Disables the send button, replaces any earlier timer, then starts a new 60-second countdown
     * that ticks once per second.
     */
    private fun startCountdown(){
        binding.sendCodeBtn.isEnabled = false
        // Cancelling first stops an older timer's onFinish from re-enabling the button while the
        // new countdown runs.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60_000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates the remaining time. For example, 59,500 ms shows
                // "59s", and the last tick before finish can show "0s".
                val seconds = millisUntilFinished / 1000
                binding.sendCodeBtn.text = "${seconds}s"
            }

            override fun onFinish() {
                counting = false
                binding.sendCodeBtn.text = getString(R.string.request_captcha)
                // The button is re-enabled only if the email is non-empty; the format is not
                // checked here.
                binding.emailEt.text?.let {
                    if (it.isNotEmpty()){
                        binding.sendCodeBtn.isEnabled = true
                    }
                }
            }
        }
        countDownTimer?.start()
        // counting is set after start() and stays true until onFinish clears it.
        counting = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the binding after the activity is gone.
        countDownTimer?.cancel()
    }

    /**
     * Besides enabling or disabling, the button is dimmed to 0.3 alpha when off and restored to 1
     * when on.
     */
    private fun setResetButtonEnabled(state: Boolean) {
        binding.resetBtn.isEnabled = state
        binding.resetBtn.alpha = if (state) 1f else 0.3f
    }
}
