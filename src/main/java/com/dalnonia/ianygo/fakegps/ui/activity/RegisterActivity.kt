/*
 * Runs the email sign-up screen. Four text watchers re-check the email, verification code,
 * password and confirmation fields on each edit and switch the sign-up button on or off. The
 * send-code button starts a 60-second countdown once the server accepts the request. Requests go
 * to LoginVM, and their LiveData results come back through onSendCodeResult, onRegisterResult and
 * onRegisterFinished. A successful registration does not close the screen by itself: it starts a
 * login with the same email and password, and only the login result finishes the activity with
 * RESULT_OK. Each handler that ends a request dismisses the loading dialog opened before it.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import androidx.activity.viewModels
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityRegisterBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.RegionalUrls
import unnamed.TextLinker
import unnamed.ToastUtils
import unnamed.WebOpener

class RegisterActivity : DialogActivity<ActivityRegisterBinding>() {

    private val loginVM: LoginVM by viewModels()
    /**
     * Holds the running code countdown so a new one can cancel it and onDestroy can stop it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * True from startCountDown until the timer's onFinish. The email watcher reads it so that
     * editing the email cannot re-enable the send-code button during a countdown.
     */
    private var codeCountingDown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener { onBackButtonClick(it) }
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // All four fields must pass for sign-up to be enabled: a valid email, a non-empty
            // code, a valid password, and an identical confirmation. Any watcher can enable the
            // button, but only after it re-reads the other three fields.
            override fun afterTextChanged(s: Editable?) {
                // An empty email hides the clear button and disables both the send-code and
                // sign-up buttons.
                if (s.isNullOrEmpty()) {
                    setSignUpEnabled(false)
                    binding.sendCodeBtn.isEnabled = false
                    binding.emailClearBtn.visibility = View.GONE
                    binding.emailErrorTv.text = getString(R.string.input_email_tips)
                } else {
                    binding.emailClearBtn.visibility = View.VISIBLE
                    //判断邮箱是否正确
                    if (!AccountClient.isValidEmail(s.toString())) {
                        binding.emailErrorTv.text = getString(R.string.input_correct_email_tips)
                        binding.sendCodeBtn.isEnabled = false
                        setSignUpEnabled(false)
                    } else {
                        // The send-code button depends only on the email being valid. It does not
                        // look at the code or password fields.
                        binding.emailErrorTv.text = ""
                        //是否在倒计时
                        if (!codeCountingDown) {
                            binding.sendCodeBtn.isEnabled = true
                        }
                        //是否输入验证码
                        if (!binding.codeEt.text.isNullOrEmpty()) {
                            //判断密码是否合法
                            if (AccountClient.isValidPassword(binding.pwdEt.text.toString())) {
                                //判断密码是否相同
                                if (binding.confirmEt.text.toString() == binding.pwdEt.text.toString()) {
                                    setSignUpEnabled(true)
                                }
                            }
                        }
                    }
                    //验证是否有空格
                    if (s.contains(" ")) {
                        val newEmail = s.toString().replace(" ", "")
                        binding.emailEt.setText(newEmail)
                        binding.emailEt.setSelection(newEmail.length)
                    }
                }
            }

        })
        binding.emailClearBtn.setOnClickListener { onEmailClearClick(it) }
        binding.codeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The code field is only checked for emptiness. Its content is checked by the server
            // at registration.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    setSignUpEnabled(false)
                } else {
                    //判断邮箱是否正确
                    if (AccountClient.isValidEmail(binding.emailEt.text.toString())) {
                        //判断密码是否合法
                        if (AccountClient.isValidPassword(binding.pwdEt.text.toString())) {
                            //判断密码是否相同
                            if (binding.confirmEt.text.toString() == binding.pwdEt.text.toString()) {
                                setSignUpEnabled(true)
                            }
                        }
                    }
                }
            }

        })
        binding.sendCodeBtn.setOnClickListener { onSendCodeClick(it) }
        binding.pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Checks the password on its own first, then against the confirmation. The mismatch
            // message is written to confirmErrorTv, so editing either field keeps that message
            // current.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    setSignUpEnabled(false)
                    binding.pwdToggleBtn.visibility = View.GONE
                    binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                } else {
                    binding.pwdToggleBtn.visibility = View.VISIBLE
                    //判断密码是否合法
                    if (!AccountClient.isValidPassword(s.toString())) {
                        binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        setSignUpEnabled(false)
                    } else {
                        binding.pwdErrorTv.text = ""
                        //判断密码是否相同
                        if (binding.confirmEt.text.toString() == s.toString()) {
                            binding.confirmErrorTv.text = ""
                            //是否输入验证码
                            if (!binding.codeEt.text.isNullOrEmpty()) {
                                //判断邮箱是否正确
                                if (AccountClient.isValidEmail(binding.emailEt.text.toString())) {
                                    setSignUpEnabled(true)
                                }
                            }
                        } else {
                            binding.confirmErrorTv.text = getString(R.string.password_not_same)
                            setSignUpEnabled(false)
                        }
                    }
                }
            }

        })
        binding.pwdToggleBtn.setOnClickListener { onPasswordToggleClick(it) }
        binding.confirmEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the password watcher. The confirmation must itself be a valid password
            // before the equality check is made.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    setSignUpEnabled(false)
                    binding.confirmToggleBtn.visibility = View.GONE
                    binding.confirmErrorTv.text = getString(R.string.input_correct_pwd_tips)
                } else {
                    binding.confirmToggleBtn.visibility = View.VISIBLE
                    //判断密码是否合法
                    if (!AccountClient.isValidPassword(s.toString())) {
                        binding.confirmErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        setSignUpEnabled(false)
                    } else {
                        //判断密码是否相同
                        if (s.toString() == binding.pwdEt.text.toString()) {
                            binding.confirmErrorTv.text = ""
                            //是否输入验证码
                            if (!binding.codeEt.text.isNullOrEmpty()) {
                                //判断邮箱是否正确
                                if (AccountClient.isValidEmail(binding.emailEt.text.toString())) {
                                    setSignUpEnabled(true)
                                }
                            }
                        } else {
                            binding.confirmErrorTv.text = getString(R.string.password_not_same)
                            setSignUpEnabled(false)
                        }
                    }
                }
            }

        })
        binding.confirmToggleBtn.setOnClickListener { onConfirmToggleClick(it) }
        binding.loginCheckFl.setOnClickListener { onLoginCheckClick(it) }
        binding.signUpBtn.setOnClickListener { onSignUpClick(it) }
        // Lists the privacy policy first and the user agreement second, in the same order as
        // clickListeners below.
        val labels = listOf(
            getString(R.string.login_privacy_policy),
            getString(R.string.login_user_agreement)
        )
        val clickListeners = listOf(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebOpener.openUrl(this@RegisterActivity, RegionalUrls.getPrivacyUrl())
                }
            }, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebOpener.openUrl(this@RegisterActivity, RegionalUrls.getTermsUrl())
                }
            }
        )
        TextLinker.link(
            binding.loginCheckTv,
            getString(R.string.login_check),
            labels,
            clickListeners,
            R.color.blue
        )
        // Observing with this activity as owner ties the three result streams to its lifecycle.
        // The streams match the send-code, register and login requests.
        loginVM.sendCodeResult.observe(this) {
            onSendCodeResult(it)
        }
        loginVM.registerResult.observe(this) {
            onRegisterResult(it)
        }
        loginVM.loginResult.observe(this) {
            onRegisterFinished(it)
        }
        TextLinker.bindEditText(binding.pwdEt)
        TextLinker.bindEditText(binding.emailEt)
        TextLinker.bindEditText(binding.codeEt)
        TextLinker.bindEditText(binding.confirmEt)
    }

    /**
     * Besides enabling the button, dims it to 30% opacity as the visual cue for the disabled
     * state.
     */
    private fun setSignUpEnabled(enable: Boolean) {
        binding.signUpBtn.isEnabled = enable
        if (enable) {
            binding.signUpBtn.alpha = 1.0f
        } else {
            binding.signUpBtn.alpha = 0.3f
        }
    }

    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    /**
     * The whole container toggles the checkbox. The analytics event is sent only when the box
     * becomes checked, not when it is unchecked.
     */
    private fun onLoginCheckClick(view: View) {
        binding.loginCheckbox.isChecked = !binding.loginCheckbox.isChecked
        if (binding.loginCheckbox.isChecked) {
            EventTracker.sendEvent(this, "LoginOrRegister", "CheckUserAndPrivacyPo", "")
        }
    }

    /**
     * The button can be enabled while the agreement is still unchecked, so the agreement is
     * checked here instead, before any request is sent.
     */
    private fun onSignUpClick(view: View) {
        //隐藏键盘
        keyboardHelper.hideKeyboard(binding.emailEt)
        //判断是否勾选注册协议
        if (!binding.loginCheckbox.isChecked) {
            ToastUtils.show(this, R.string.login_uncheck_tips)
            return
        }
        // Values are trimmed before sending: a password typed as " abc12345 " is sent as
        // "abc12345", even though the watchers checked the untrimmed text.
        val email = binding.emailEt.text.toString().trim()
        val code = binding.codeEt.text.toString().trim()
        val password = binding.pwdEt.text.toString().trim()
        val confirmPwd = binding.confirmEt.text.toString().trim()
        showLoadingDialog()
        // Registration goes through register, and its result arrives through registerResult in
        // onRegisterResult. The loading dialog stays up until a result handler dismisses it. A null
        // token is sent as an empty string.
        loginVM.register(
            email,
            password,
            confirmPwd,
            code,
            AccountClient.userToken ?: ""
        )

    }

    /**
     * Always dismisses the dialog shown by onSendCodeClick. Only 200 starts the countdown. 401400
     * shows the email_registered message, and any other value, including null, shows a network
     * error.
     */
    private fun onSendCodeResult(code: Int?) {
        dismissDialog()
        when (code) {
            200 -> {
                //开始倒计时
                startCountDown()
            }

            401400 -> {
                ToastUtils.show(this, R.string.email_registered)
            }

            else -> ToastUtils.show(this, R.string.network_error2)
        }
    }

    /**
     * On 200 the loading dialog stays up because the follow-up login is still running. Every other
     * code dismisses it here.
     */
    private fun onRegisterResult(code: Int?) {
        when (code) {
            200 -> {
                ToastUtils.show(this, R.string.register_success)
                // Reads the same trimmed values that onSignUpClick sent, so the login uses the
                // credentials that were just registered.
                val email = binding.emailEt.text.toString().trim()
                val password = binding.pwdEt.text.toString().trim()
                loginVM.login(this, email, password)
            }

            401527 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.captcha_invalid)
            }

            401528 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.captcha_error)
            }

            // Shows the same captcha_error message as 401528.
            401307 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.captcha_error)
            }

            else -> {
                dismissDialog()
                ToastUtils.show(this, R.string.network_error2)
            }
        }
        // Analytics follow the UI outcome. A failure logs the raw code under label2, so a null
        // code is logged as the text "null".
        if (code == 200) {
            val map = ArrayMap<String, String>()
            map["label1"] = "Ture"
            EventTracker.logEvent(this, "LoginOrRegister", "ClickRegister", map)
        } else {
            val map = ArrayMap<String, String>()
            map["label2"] = code.toString()
            EventTracker.logEvent(this, "LoginOrRegister", "ClickRegister", map)
        }
    }

    /**
     * Finishes with RESULT_OK whatever login code arrives. The caller learns only that the
     * register-then-login sequence ended.
     */
    private fun onRegisterFinished(code: Int?) {
        dismissDialog()
        setResult(RESULT_OK)
        finish()
    }

    private fun onEmailClearClick(view: View) {
        binding.emailEt.text.clear()
    }

    /**
     * The loading dialog shown here is dismissed in onSendCodeResult. The button stays enabled
     * until a 200 result starts the countdown.
     */
    private fun onSendCodeClick(view: View) {
        EventTracker.sendEvent(this, "LoginOrRegister", "ClickGetVerificationCode", "")
        val email = binding.emailEt.text.toString().trim()
        showLoadingDialog()
        loginVM.sendCode(email, 1)
    }

    /**
     * The view's selected state records whether the password is shown.
     * HideReturnsTransformationMethod shows plain text, and PasswordTransformationMethod masks it.
     */
    private fun onPasswordToggleClick(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            binding.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.pwdToggleBtn.setImageResource(R.drawable.eye_on_ic)
        } else {
            binding.pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.pwdToggleBtn.setImageResource(R.drawable.eye_off_ic)
        }
        // Changing the transformation method can move the cursor, so it is put back at the end of
        // the text.
        binding.pwdEt.setSelection(binding.pwdEt.text.length)
    }

    /**
     * Same toggle as onPasswordToggleClick, applied to the confirmation field and its own button.
     */
    private fun onConfirmToggleClick(view: View) {
        view.isSelected = !view.isSelected
        if (view.isSelected) {
            binding.confirmEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
            binding.confirmToggleBtn.setImageResource(R.drawable.eye_on_ic)
        } else {
            binding.confirmEt.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.confirmToggleBtn.setImageResource(R.drawable.eye_off_ic)
        }
        binding.confirmEt.setSelection(binding.confirmEt.text.length)
    }

    /**
     * Cancels any earlier timer before creating a new one, so two countdowns never write to the
     * button at once.
     */
    private fun startCountDown() {
        binding.sendCodeBtn.isEnabled = false
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division shows whole seconds: 45300 ms remaining is displayed as "45s".
                binding.sendCodeBtn.text = "${millisUntilFinished / 1000}s"
            }

            override fun onFinish() {
                codeCountingDown = false
                binding.sendCodeBtn.text = getString(R.string.request_captcha)
                // Re-enables the button only when the email is non-empty. It does not re-check
                // that the email is valid; the email watcher does that on the next edit.
                if (!binding.emailEt.text.isNullOrEmpty()) {
                    binding.sendCodeBtn.isEnabled = true
                }
            }

        }
        countDownTimer?.start()
        codeCountingDown = true
    }

    /**
     * Stops the timer so its callbacks do not touch the binding after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
    }

}
