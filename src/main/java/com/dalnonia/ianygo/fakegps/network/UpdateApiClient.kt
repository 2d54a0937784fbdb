package com.dalnonia.ianygo.fakegps.network

import com.dalnonia.ianygo.fakegps.network.response.UpdateResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppFlags
import unnamed.AppInfoProvider
import unnamed.AppLogger
import unnamed.Md5Hasher
import unnamed.RegionalUrls
import unnamed.UpdateApi

object UpdateApiClient : BaseNetworkClient() {

    /**
     * Picked once, when the object is first used; changing AppFlags.useAltHost later does not
     * switch the host. The vendor API host setting (fakegps.api.host), when set, takes the place of both.
     */
    val baseUrl = if (System.getProperty("fakegps.api.host") != null) AppInfoProvider.Server.baseUrl()
        else if (AppFlags.useAltHost) "https://update.mirror.example" else "https://update.vendor.example"
    /**
     * Retrofit is built only on the first request, not when the object loads.
     */
    val apiService by lazy {
        createRetrofit(baseUrl).create(UpdateApi::class.java)
    }

    /**
     * Runs on the IO dispatcher. Returns null on a non-2xx reply or on any thrown exception, so
     * null can mean failure as well as an empty body.
     */
    suspend fun checkUpdate(): UpdateResponseData? = withContext(Dispatchers.IO) {
        try {
            // 获取应用 Web 语言（统一标准转成后台对应的同名语言类型）
            val webLang = mapLanguageCode(RegionalUrls.getLocaleCode())
            // 获取明文
            val keyStr = buildString {
                // The signed text must hold the same values, in the same order, as the params map
                // below. Changing one without the other breaks the verify code.
                append("a=u")
                append("&lang=${webLang}")
                append("&pid=${AppInfoProvider.pid}")
                append("&platform=android")
                append("&v=3.1.7")
                append("&key=<SIGNING_KEY>")
            }
            // 获取接口验证签名码
            val verify = Md5Hasher.hashText(keyStr)

            // 传参
            val params = mapOf(
                "a" to "u",
                "lang" to webLang,
                "pid" to AppInfoProvider.pid.toString(),
                "platform" to "android",
                "v" to "3.1.7",
                "verify" to verify
            )
            AppLogger.prettyLog("Update request: $params", true)

            // 发起请求
            val response = apiService.fetchUpdate(params)
            AppLogger.prettyLog("Update response: ${response.body()}", true)
            return@withContext if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            e.printStackTrace()
            return@withContext null
        }
    }

    // Converts the app's language code to the one the update server expects
    fun mapLanguageCode(code: String): String {
        // Example: "ja" becomes "jp". Codes not listed pass through unchanged.
        return when (code) {
            "ja" -> "jp"
            "pt" -> "br"
            "ko" -> "kr"
            "ms" -> "my"
            else -> code
        }
    }
}
