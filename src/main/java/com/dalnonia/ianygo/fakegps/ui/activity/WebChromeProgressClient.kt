/*
 * Drives a ProgressBar from a WebView's load progress.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.ProgressBar

/**
 * WebView进度条客户端
 */
class WebChromeProgressClient(private val progressBar: ProgressBar) :
    WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Below 100 it shows the bar and sets the value. At 100 it hides the bar and resets it to
        // 0, so the next load starts empty.
        if (newProgress < 100) {
            progressBar.visibility = View.VISIBLE
            progressBar.progress = newProgress
        } else {
            progressBar.visibility = View.GONE
            progressBar.progress = 0
        }
    }
}
