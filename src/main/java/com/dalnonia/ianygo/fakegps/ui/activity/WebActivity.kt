/*
 * Loads the page URL from the "goods_uri" extra in a WebView and reports the payment outcome to
 * the caller as the activity result. The WebViewClient sets paySuccess when a loaded resource
 * passes OrderClient's trade-report check. A back press turns that flag into RESULT_OK or
 * RESULT_CANCELED. A reported load error finishes with result -2. A thin bar added inside the
 * WebView shows loading progress through WebChromeProgressClient.
 */
package com.dalnonia.ianygo.fakegps.ui.activity

import android.annotation.SuppressLint
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.dalnonia.base.component.BaseActivityVB
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.databinding.ActivityWebBinding
import com.dalnonia.ianygo.fakegps.network.OrderClient
import unnamed.WebOpener

class WebActivity : BaseActivityVB<ActivityWebBinding>() {
    // 是否支付成功
    private var paySuccess = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null extra leaves the WebView empty.
        setupWebView(intent.getStringExtra("goods_uri"))
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun setupWebView(url: String?) {
        // The bar is 5 px tall. The ClipDrawable shows as much of the blue fill as the current
        // progress level allows.
        val progressBar = ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal)
        progressBar.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5)
        progressBar.progressDrawable = ClipDrawable(
            ColorDrawable(resources.getColor(R.color.blue)),
            Gravity.LEFT,
            ClipDrawable.HORIZONTAL
        )
        binding.webView.addView(progressBar)

        val settings = binding.webView.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.pluginState = WebSettings.PluginState.ON
        settings.javaScriptEnabled = true
        settings.setSupportZoom(false)
        settings.builtInZoomControls = false
        settings.blockNetworkImage = false
        // Pages are always fetched from the network, never from the cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.webView.webViewClient = object : WebViewClient() {
            // Runs for every resource the page loads, so any matching request sets the flag.
            override fun onLoadResource(view: WebView?, url: String?) {
                if (OrderClient.isTradeReportUrl(url = url)) {
                    paySuccess = true
                }
            }

            // Ends the screen with code -2, so the caller can tell a load error from cancel (0) or
            // success (-1).
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?,
            ) {
                super.onReceivedError(view, request, error)
                // 加载出错
                setResult(-2)
                finish()
            }

            // URLs with the payment prefix go to WebOpener and are not loaded here. Returning
            // false lets the WebView load every other URL itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // 谷歌支付页面交给 WebOpener 处理
                if (url != null && url.startsWith("https://pay.google.com/")) {
                    WebOpener.openUrl(this@WebActivity, url)
                    return true
                }
                return false
            }
        }
        binding.webView.webChromeClient = WebChromeProgressClient(progressBar)
        url?.let {
            binding.webView.loadUrl(it)
        }
    }

    /**
     * The result must be set before super, because super finishes the activity.
     */
    override fun onBackPressed() {
        setResult(if (paySuccess) RESULT_OK else RESULT_CANCELED)
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
    }
}
