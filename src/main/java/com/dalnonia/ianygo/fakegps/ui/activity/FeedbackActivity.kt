/*
 * Validates the email and feedback text entered on the screen, then submits them through
 * FeedbackVM and shows a loading dialog until its result arrives. The click handler reads
 * viewModel, which setupViewModel assigns later in onCreate, so it is already set before any click
 * can happen. A result of 200 shows thanks and closes the screen, and anything else shows a
 * failure message and leaves the form open.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.base.DialogActivity
import com.dalnonia.ianygo.fakegps.databinding.ActivityFeedbackBinding
import com.dalnonia.ianygo.fakegps.ui.viewmodel.FeedbackVM

import unnamed.EventTracker
import unnamed.ToastUtils
import unnamed.isValidEmail

class FeedbackActivity : DialogActivity<ActivityFeedbackBinding>() {

    private var viewModel: FeedbackVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.titleBar.run {
            titleTv.text = getString(R.string.Feedback)
            backBtn.setOnClickListener {
                finish()
            }
        }

        binding.feedbackSubmitBtn.setOnClickListener {
            EventTracker.sendEvent(this, "program", "SubmitFeedback", "")
            // Hidden on each attempt, so the length hint shows only when the current attempt is
            // too short.
            binding.feedbackCountTv.visibility = View.GONE
            val email = binding.feedbackEmailEt.text.toString().trim()
            val content = binding.feedbackContentEt.text.toString().trim()

            // The email is checked first. An empty address and a malformed one get the same toast
            // but different event labels.
            if (!email.isValidEmail()) {
                ToastUtils.show(this, R.string.recover_way1_input_email)
                if (email.isEmpty()) {
                    EventTracker.sendEvent(this, "program", "EmailProblem", "empty")
                } else {
                    EventTracker.sendEvent(this, "program", "EmailProblem", "AbnormalFormat")
                }
                return@setOnClickListener
            }

            if (TextUtils.isEmpty(content.trim())) {
                ToastUtils.show(this, R.string.feedback_content_empty)
                EventTracker.sendEvent(this, "program", "FeedbackEmpty", "")
                return@setOnClickListener
            } else if (content.length < 15) {
                // Content shorter than 15 characters shows the length hint instead of submitting
                binding.feedbackCountTv.visibility = View.VISIBLE
                return@setOnClickListener
            }
            hideKeyboard()
            // The dialog stays up until the result observer dismisses it.
            showLoadingDialog()
            viewModel?.submitFeedback(email, content)
        }

        setupViewModel()
    }

    override fun onDestroy() {
        // The exit event is sent before super.onDestroy runs.
        EventTracker.sendEvent(this, "program", "ExitFeedback", "")
        super.onDestroy()
    }

    fun hideKeyboard() {
        keyboardHelper.hideKeyboard(binding.feedbackEmailEt)
    }

    fun setupViewModel() {
        viewModel = ViewModelProvider(this).get(FeedbackVM::class.java)
        viewModel!!.run {
            result.observe(this@FeedbackActivity) {
                dismissDialog()
                // A null or any non-200 code counts as failure, and the screen stays open so the
                // user can try again.
                if (it == null || it != 200) {
                    showStringRes(R.string.failed_text)
                } else {
                    showStringRes(R.string.thanks_feed_back)
                    finish()
                }
            }
        }
    }
}
