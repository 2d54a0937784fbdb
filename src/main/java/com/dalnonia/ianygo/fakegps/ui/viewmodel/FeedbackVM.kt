/*
 * Uploads a log file for the given email, then submits the report with it and posts the returned
 * code to result.
 */
package com.dalnonia.ianygo.fakegps.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dalnonia.ianygo.fakegps.network.IntegrationClient
import kotlinx.coroutines.launch

class FeedbackVM : ViewModel() {
    val result = MutableLiveData<Int>()

    fun submitFeedback(email: String, content: String) {
        viewModelScope.launch {
            // The upload must finish first, because submitReport takes its return value.
            val logFile = IntegrationClient.instance.uploadLogFile(email)
            val r = IntegrationClient.instance.submitReport(email, content, logFile)
            result.postValue(r)
        }
    }
}
