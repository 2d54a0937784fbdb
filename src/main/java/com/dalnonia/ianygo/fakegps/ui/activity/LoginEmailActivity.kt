/*
 * Runs the email sign-in screen. Two text watchers check the email and password fields, show
 * inline errors, and enable the sign-in button only once both fields pass the AccountClient
 * checks. The email field also feeds an EmailAdapter list of suggestions, and picking one fills
 * the field. Sign-in requires the agreement checkbox to be ticked and shows a loading dialog while
 * LoginVM logs in. The loginResult observer either starts the account sync (code 200) or closes
 * the dialog with an error toast. Once syncResult emits, the screen returns RESULT_OK.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.util.ArrayMap
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityLoginEmailBinding
import com.dalnonia.ianygo.fakegps.network.AccountClient
import com.dalnonia.ianygo.fakegps.ui.adapter.EmailAdapter
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.RegionalUrls
import unnamed.TextLinker
import unnamed.ToastUtils
import unnamed.WebOpener

class LoginEmailActivity : DialogActivity<ActivityLoginEmailBinding>() {
    /**
     * Obtained through viewModels(), so login and sync results come back through LiveData observed
     * with this activity as owner.
     */
    private val viewModel: LoginVM by viewModels()
    /**
     * Holds the email suggestions; updateEmails("") is the call used here to empty the list.
     */
    private val adapter = EmailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backBtn.setOnClickListener { onBackPressed() }
        binding.forgotTv.setOnClickListener {
            EventTracker.sendEvent(this, "LoginOrRegister", "ClickForgotPassword", "")
            navigateTo(ResetPwdActivity::class.java)
        }
        // Tapping outside hides the email suggestions
        binding.root.setOnClickListener {
            adapter.updateEmails("")
        }
        binding.emailRv.adapter = adapter
        binding.emailRv.layoutManager = LinearLayoutManager(this)
        // Extra spacing above the first and below the last suggestion
        binding.emailRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, itemPosition: Int, parent: RecyclerView) {
                // Position 0 gets a 20-pixel top inset and the last position gets a 20-pixel
                // bottom inset, compared against the adapter's current itemCount.
                if (itemPosition == 0) {
                    outRect.set(0, 20, 0, 0)
                }
                if (itemPosition == adapter.itemCount - 1) {
                    outRect.set(0, 0, 0, 20)
                }
            }
        })
        // The caret goes to the end of the chosen address, then the list is emptied so the
        // suggestions close.
        adapter.itemClickListener = { email ->
            run {
                binding.emailEt.setText(email)
                binding.emailEt.setSelection(email.length)
                adapter.updateEmails("")
            }
        }
        binding.emailEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // An empty field always disables sign-in, whatever the password holds.
                if (s.isNullOrEmpty()) {
                    toggleSignIn(false)
                    binding.emailClearBtn.visibility = View.GONE
                    binding.emailErrorTv.text = getString(R.string.input_email_tips)
                } else {
                    binding.emailClearBtn.visibility = View.VISIBLE
                    if (!AccountClient.isValidEmail(s.toString())) {
                        binding.emailErrorTv.text = getString(R.string.input_correct_email_tips)
                        toggleSignIn(false)
                    } else {
                        binding.emailErrorTv.text = ""
                        // Sign-in is switched on only when the password also passes; if it does
                        // not, the button keeps its current state.
                        if (AccountClient.isValidPassword(binding.pwdEt.text.toString())) {
                            toggleSignIn(true)
                        }
                    }
                    // Spaces are not allowed in the email address
                    if (s.contains(" ")) {
                        // setText makes this watcher fire again with the cleaned text, so
                        // validation and suggestions run on the address without spaces; the caret
                        // is put back at the end.
                        val email = s.toString().replace(" ", "")
                        binding.emailEt.setText(email)
                        binding.emailEt.setSelection(email.length)
                    }
                }
                // Suggestions use the trimmed text; a null Editable passes null to updateEmails.
                adapter.updateEmails(s?.toString()?.trim())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }

        })
        // Clearing the text fires the email watcher with an empty value, which hides this button
        // and disables sign-in.
        binding.emailClearBtn.setOnClickListener {
            binding.emailEt.text.clear()
        }
        binding.pwdEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Mirrors the email watcher: each field enables sign-in only after checking the
                // other field, so the order of typing does not matter.
                if (s.isNullOrEmpty()) {
                    toggleSignIn(false)
                    binding.pwdToggleBtn.visibility = View.GONE
                    binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                } else {
                    binding.pwdToggleBtn.visibility = View.VISIBLE
                    if (!AccountClient.isValidPassword(s.toString())) {
                        binding.pwdErrorTv.text = getString(R.string.input_correct_pwd_tips)
                        toggleSignIn(false)
                    } else {
                        binding.pwdErrorTv.text = ""
                        if (AccountClient.isValidEmail(binding.emailEt.text.toString())) {
                            toggleSignIn(true)
                        }
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                return
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                return
            }
        })
        // Show or hide the password
        binding.pwdToggleBtn.setOnClickListener {
            // The view's selected flag records the current mode. Selected shows the plain password
            // with the eye_on icon; unselected masks it again with eye_off.
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.pwdEt.transformationMethod = HideReturnsTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_on_ic)
            } else {
                binding.pwdEt.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.pwdToggleBtn.setImageResource(R.drawable.eye_off_ic)
            }
            // Swapping the transformation method can move the caret, so it is put back at the end
            // of the password.
            binding.pwdEt.setSelection(binding.pwdEt.text.length)
        }
        // The whole container toggles the checkbox. The tracking event is sent only when the box
        // becomes checked.
        binding.loginCheckFl.setOnClickListener {
            binding.loginCheckbox.isChecked = !binding.loginCheckbox.isChecked
            if (binding.loginCheckbox.isChecked) {
                EventTracker.sendEvent(this, "LoginOrRegister", "CheckUserAndPrivacyPo", "")
            }
        }
        binding.signInBtn.setOnClickListener {
            keyboardHelper.hideKeyboard(binding.emailEt)
            // Without agreement the login request is never sent, and only a toast is shown.
            if (!binding.loginCheckbox.isChecked) {
                ToastUtils.show(this, R.string.login_uncheck_tips)
                return@setOnClickListener
            }
            val userName = binding.emailEt.text.toString().trim()
            val pwd = binding.pwdEt.text.toString().trim()
            // The dialog opened here is closed in onLoginResult for error codes, or in
            // onLoginSucceeded after a successful sync.
            showLoadingDialog()
            viewModel.login(this, userName, pwd)

        }
        // Clickable privacy policy and user agreement links
        val policyList = listOf(
            getString(R.string.login_privacy_policy),
            getString(R.string.login_user_agreement)
        )
        // These spans follow the same order as policyList, privacy policy first and user agreement
        // second, and each opens the regional URL for its link.
        val clickList = listOf<ClickableSpan>(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebOpener.openUrl(this@LoginEmailActivity, RegionalUrls.getPrivacyUrl())
                }
            },
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebOpener.openUrl(this@LoginEmailActivity, RegionalUrls.getTermsUrl())
                }
            }
        )
        TextLinker.setClickableText(
            binding.loginCheckTv,
            getString(R.string.login_check),
            policyList,
            clickList,
            R.color.blue
        )
        // Login is a two-step chain: loginResult with 200 triggers syncAccount, and syncResult
        // then ends the screen.
        viewModel.loginResult.observe(this, ::onLoginResult)
        viewModel.syncResult.observe(this, ::onLoginSucceeded)
    }

    /**
     * A disabled button is also dimmed to 30% opacity so its state is visible.
     */
    private fun toggleSignIn(isEnable: Boolean) {
        binding.signInBtn.isEnabled = isEnable
        binding.signInBtn.alpha = if (isEnable) 1.0f else 0.3f
    }

    // Maps the server's login status code to the next step or an error message
    private fun onLoginResult(code: Int?) {
        // A null code matches none of the listed values and falls to the network-error branch.
        // Code 200 leaves the loading dialog open while the sync runs.
        when (code) {
            200 -> viewModel.syncAccount(this)
            401534 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.account_locked)
            }
            401510 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.login_input_error)
            }
            401405 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.user_unexist)
            }
            401558 -> {
                dismissDialog()
                ToastUtils.show(this, R.string.devices_limit)
            }
            else -> {
                dismissDialog()
                ToastUtils.show(this, R.string.network_error2)
            }
        }
        // Every result is logged under the same event name: success sets label1, and any other
        // code is sent as text in label2, for example "401510" or "null".
        if (code == 200) {
            val params = ArrayMap<String, String>()
            params["label1"] = "Ture"
            EventTracker.logEvent(this, "LoginOrRegister", "ClickTSAccountLogin", params)
        } else {
            val params = ArrayMap<String, String>()
            params["label2"] = "$code"
            EventTracker.logEvent(this, "LoginOrRegister", "ClickTSAccountLogin", params)
        }
    }

    /**
     * The Boolean is not inspected. Any emission dismisses the dialog and finishes with RESULT_OK
     * so the caller can react to the sign-in.
     */
    private fun onLoginSucceeded(succeeded: Boolean?) {
        dismissDialog()
        setResult(Activity.RESULT_OK)
        finish()
    }
}
