/*
 * Runs a login screen with an email and password form, an email suggestion list, Google sign-in,
 * and links to registration and password reset. Each field's watcher checks its own text and then
 * the other field, so sign-in turns on only when both are valid. Both login paths show a loading
 * dialog before calling LoginVM and wait for its LiveData. A code of 200 starts syncAccount, and
 * syncResult then closes the screen with RESULT_OK. Every other path dismisses the dialog and
 * shows a toast.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.ArrayMap
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityCbsLoginBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.adapter.EmailAdapter
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.GoogleSignInHelper
import unnamed.ToastUtils

class CbsLoginActivity : DialogActivity<ActivityCbsLoginBinding>() {

    /**
     * LoginVM is created on first read of loginViewModel and kept in this activity's
     * ViewModelStore. It uses the default factory, and the default creation extras because
     * ExtrasProvider receives null.
     */
    private val loginViewModelLazy: Lazy<LoginVM> = ViewModelLazy(LoginVM::class, StoreProvider(this), FactoryProvider(this), ExtrasProvider(null, this))
    val loginViewModel: LoginVM
        get() = loginViewModelLazy.value

    private val emailAdapter = EmailAdapter()

    /**
     * A successful registration also closes this screen. Any other result leaves the form open.
     */
    private val registerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            this.finish()
        }
    }

    /**
     * Only RESULT_OK is handled. getResult throws ApiException when sign-in failed, and that
     * exception is only printed. Because the loading dialog is shown after the account is read, a
     * failure leaves no dialog open.
     */
    private val googleLoginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
                val account = task.getResult(ApiException::class.java)
                showLoadingDialog()
                loginViewModel.loginWithGoogle(this, account)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A disabled button is dimmed to 30% opacity as well as made unclickable.
     */
    private fun setSignInEnabled(enabled: Boolean) {
        binding.signInBtn.isEnabled = enabled
        binding.signInBtn.alpha = if (enabled) 1.0f else 0.3f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A caller can pass tokenLose=true to show the collect_token_invalid toast as the screen
        // opens.
        if (intent.getBooleanExtra("tokenLose", false)) {
            ToastUtils.showTextToast(this, getString(R.string.collect_token_invalid))
        }
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
        binding.registerTv.setOnClickListener {
            EventTracker.sendEvent(
                this,
                "LoginOrRegister",
                "ClickRegisterAccount",
                ""
            )
            registerLauncher.launch(Intent(this, RegisterActivity::class.java))
        }
        binding.forgotTv.setOnClickListener {
            EventTracker.sendEvent(
                this,
                "LoginOrRegister",
                "ClickForgotPassword",
                ""
            )
            navigateTo(ResetPwdActivity::class.java)
        }
        // Tapping the background sends the same empty-string reset to the suggestion list that is
        // used after a suggestion is picked.
        binding.getRoot().setOnClickListener {
            emailAdapter.updateEmails("")
        }
        binding.emailRv.apply {
            adapter = emailAdapter
            layoutManager = LinearLayoutManager(this@CbsLoginActivity)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    itemPosition: Int,
                    parent: RecyclerView,
                ) {
                    // Rect.set replaces all four sides. With one item, position 0 is also
                    // itemCount-1, so the second call wins and only the 20px bottom gap remains.
                    if (itemPosition == 0) {
                        outRect.set(0, 20, 0, 0)
                    }
                    if (itemPosition == emailAdapter.itemCount - 1) {
                        outRect.set(0, 0, 0, 20)
                    }

                }
            })
        }
        // setText fires the email TextWatcher, so a chosen suggestion is validated like typed
        // input.
        emailAdapter.itemClickListener = {
            binding.emailEt.apply {
                setText(it)
                setSelection(it.length)
            }
            emailAdapter.updateEmails("")
        }
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Empty text disables sign-in and shows a prompt, and invalid text shows an error and
            // disables it. Valid text enables sign-in only if the password is also valid.
            // Otherwise it leaves the button as the password watcher set it.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    setSignInEnabled(false)
                    binding.emailClearBtn.isVisible = false
                    binding.emailErrorTv.text = getString(R.string.input_email_tips)
                } else {
                    binding.emailClearBtn.isVisible = true
                    if (!AccountClient.isValidEmail(s.toString())) {
                        binding.emailErrorTv.text = getString(R.string.input_correct_email_tips)
                        setSignInEnabled(false)
                    } else {
                        binding.emailErrorTv.text = ""
                        if (AccountClient.isValidPassword(binding.pwdEt.text.toString())) {
                            setSignInEnabled(true)
                        }
                    }
                    if (s.contains(" ")) {
                        s.toString().replace(" ", "").also {
                            binding.emailEt.setText(it)
                            binding.emailEt.setSelection(it.length)
                        }
                    }
                }
                // Suggestions refresh on every edit with the trimmed text. This is null only when
                // the Editable is null.
                emailAdapter.updateEmails(s?.toString()?.trim())
            }

        })
        // Clearing the field runs the watcher's empty branch. That disables sign-in and hides this
        // button.
        binding.emailClearBtn.setOnClickListener {
            binding.emailEt.text.clear()
        }
        binding.pwdEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // This mirrors the email watcher. An empty password shows the same tip as an invalid
            // one.
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.isEmpty()) {
                    setSignInEnabled(false)
                    binding.pwdToggleBtn.isVisible = false
                    binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                } else {
                    binding.pwdToggleBtn.isVisible = true
                    if (!AccountClient.isValidPassword(s.toString())) {
                        binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        setSignInEnabled(false)
                    } else {
                        binding.pwdErrorTv.text = ""
                        if (AccountClient.isValidEmail(binding.emailEt.text.toString())) {
                            setSignInEnabled(true)
                        }
                    }
                }
            }

        })
        // The button's selected state records whether the password is visible. The cursor is moved
        // back to the end after the transformation is swapped.
        binding.pwdToggleBtn.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_on_ic)
            } else {
                binding.pwdEt.transformationMethod =    PasswordTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_off_ic)
            }
            binding.pwdEt.setSelection(binding.pwdEt.text.length)
        }
        // Both values are trimmed, so leading or trailing spaces typed in the password are not
        // sent. The loading dialog stays up until one of the observers below dismisses it.
        binding.signInBtn.setOnClickListener {
            keyboardHelper.hideKeyboard(binding.emailEt)
            val email = binding.emailEt.text.toString().trim()
            val pwd = binding.pwdEt.text.toString().trim()
            showLoadingDialog()
            loginViewModel.login(this, email, pwd)
        }

        binding.googleLoginIv.setOnClickListener {
            EventTracker.sendEvent(
                this,
                "LoginOrRegister",
                "ClickGoogleLogin",
                ""
            )
            // The helper's sign-in intent goes through googleLoginLauncher, whose callback
            // continues the Google login.
            GoogleSignInHelper
                .signInIntent(this)
                .let {
                    googleLoginLauncher.launch(it)
                }
        }
        // Code 200 keeps the loading dialog open while the account syncs. Four known error codes
        // get their own toasts, and any other value falls back to network_error2.
        loginViewModel.loginResult.observe(this, FunctionObserver {
            when (it) {
                200 -> {
                    loginViewModel.syncAccount(this)
                }
                401405 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.user_unexist)
                }
                401510 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.login_input_error)
                }
                401558 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.devices_limit)
                }
                401534 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.account_locked)
                }
                else -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.network_error2)
                }
            }
            // Success logs label1. Any other code is logged as label2 with its number, for example
            // 401510 becomes "401510".
            if(it == 200){
                var params :ArrayMap<String,String> = ArrayMap()
                params.put("label1","Ture")
                EventTracker.logEvent(this, "LoginOrRegister", "ClickTSAccountLogin", params)
            }else{
                var params :ArrayMap<String,String> = ArrayMap()
                params.put("label2","$it")
                EventTracker.logEvent(this, "LoginOrRegister", "ClickTSAccountLogin", params)

            }
        })
        // Any emission on syncResult, whatever its value, is treated as success and ends the
        // screen with RESULT_OK.
        loginViewModel.syncResult.observe(this, FunctionObserver {
            dismissDialog()
            setResult(Activity.RESULT_OK)
            finish()
        })

        // Only 200 and 401558 are handled specially here. Other codes, 401405 included, get the
        // generic network error, and no login event is logged on this path.
        loginViewModel.googleLoginResult.observe(this, FunctionObserver {
            when (it) {
                200 -> {
                    loginViewModel.syncAccount(this)
                }
                401558 -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.devices_limit)
                }
                else -> {
                    dismissDialog()
                    ToastUtils.showToast(this, R.string.network_error2)
                }
            }
        })

    }



}
