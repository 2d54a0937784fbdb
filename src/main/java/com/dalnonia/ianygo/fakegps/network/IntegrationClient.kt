package com.dalnonia.ianygo.fakegps.network

import android.content.Context
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import unnamed.AppLogger

/**
 * Vendor API services besides the account: the map token, feedback reports and log upload.
 */
object IntegrationClient {
    val instance get() = this

    private const val PREFS = "integration"
    private const val KEY_MAPBOX_TOKEN = "mapbox_token"

    /** The map token fetched last, or "" before the first fetch succeeds. */
    fun getMapboxToken(context: Context): String =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY_MAPBOX_TOKEN, null) ?: ""

    /** Fetches the map token and keeps it for getMapboxToken; a failed fetch keeps the old one. */
    suspend fun fetchMapboxToken(context: Context) {
        val token = AccountClient.connect(null).getWithParams("v2/mapbox/token", emptyMap())?.json?.optString("token")
        // An empty or missing token is not stored, so getMapboxToken keeps returning the previous
        // one.
        if (!token.isNullOrEmpty()) {
            context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_MAPBOX_TOKEN, token).apply()
        }
    }

    /** Uploads the app log; returns its id on the server, or null when there is no log or the upload failed. */
    suspend fun uploadLogFile(email: String): String? {
        // Without a log file on disk there is nothing to upload.
        val file = AppLogger.logFile?.takeIf { it.exists() } ?: return null
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("email", email)
            .addFormDataPart("file", file.name, file.asRequestBody("text/plain".toMediaType()))
            .build()
        return try {
            // Sent as a multipart form through the service directly. Any exception becomes null,
            // the same as a reply without an id.
            AccountClient.connect(null).service?.post("v2/log/upload", body)?.body()?.json?.optString("id")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** Sends a feedback report with the uploaded log's id, if any; 200 = received. */
    suspend fun submitReport(email: String, content: String, log: String?): Int =
        AccountClient.connect(null).postJson("v2/feedback", mapOf("email" to email, "content" to content, "log" to log))?.code ?: -1
}
