/*
 * Runs the sign-in screen, offering Google sign-in, email login and registration, each started
 * through an activity-result launcher. A successful Google result shows a loading dialog and hands
 * the account to LoginVM. The googleLoginResult code then decides whether to sync the account or
 * show an error, and syncResult closes the dialog and opens ProfileActivity. Email login opens
 * ProfileActivity itself on RESULT_OK, while registration only finishes this screen. Each branch
 * the two observers reach dismisses the loading dialog.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityLoginBinding
import com.dalnonia.ianygo.fakegps.ui.viewmodel.LoginVM
import unnamed.EventTracker
import unnamed.GoogleSignInHelper
import unnamed.ToastUtils

class LoginActivity : DialogActivity<ActivityLoginBinding>() {

    private val loginVm by viewModels<LoginVM>()

    /**
     * The launchers are created as property initializers so that registration happens before the
     * activity starts, which the Activity Result API requires; the two launchers at the end of the
     * class work the same way.
     */
    private val googleSignInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ::handleGoogleSignInResult
    )

    private fun handleGoogleSignInResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                // getResult throws ApiException when sign-in failed; the catch below only logs it,
                // so the user stays on this screen.
                val account = task.getResult(ApiException::class.java)
                // The dialog is shown only after an account is obtained, so a failed result never
                // leaves it open; the observers dismiss it later.
                showLoadingDialog()
                loginVm.loginWithGoogle(this, account!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An absent extra reads as false, so the toast appears only when a caller set it to true.
        val tokenLose = intent.getBooleanExtra("tokenLose", false)
        if (tokenLose) {
            ToastUtils.showToast(this, getString(R.string.collect_token_invalid))
        }

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.signInGoogleBtn.setOnClickListener {
            EventTracker.sendEvent(
                this,
                "LoginOrRegister",
                "ClickGoogleLogin",
                "",
            )
            googleSignInLauncher.launch(GoogleSignInHelper.signInIntent(this))
        }
        binding.signInDalnoniaBtn.setOnClickListener {
            emailLoginLauncher.launch(Intent(this, LoginEmailActivity::class.java))
        }
        binding.signUpBtn.setOnClickListener {
            EventTracker.sendEvent(
                this,
                "LoginOrRegister",
                "ClickRegisterAccount",
                "",
            )
            registerLauncher.launch(Intent(this, RegisterActivity::class.java))
        }

        loginVm.googleLoginResult.observe(this) {
            handleLoginCode(it)
        }
        loginVm.syncResult.observe(this) {
            onLoginSucceeded(it)
        }
    }

    private fun handleLoginCode(code: Int?) {
        // Any code other than the two listed falls to the else branch, for example 500 or null,
        // and shows the network error.
        when (code) {
            200 -> {
                // Success takes two steps: syncAccount's outcome arrives through syncResult, which
                // calls onLoginSucceeded.
                loginVm.syncAccount(this)
            }

            401558 -> {
                dismissDialog()
                ToastUtils.showToast(
                    this@LoginActivity,
                    R.string.devices_limit
                )
            }

            else -> {
                dismissDialog()
                ToastUtils.showToast(
                    this@LoginActivity,
                    R.string.network_error2
                )
            }
        }
    }

    private fun onLoginSucceeded(succeeded: Boolean?) {
        dismissDialog()
        navigateTo(ProfileActivity::class.java)
        finish()
    }

    private val registerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // A successful registration closes the login screen without opening
                // ProfileActivity, unlike the email login launcher below.
                finish()
            }
        }

    private val emailLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateTo(ProfileActivity::class.java)
                finish()
            }
        }
}
