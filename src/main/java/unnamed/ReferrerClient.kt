package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import java.net.URLDecoder

/** The campaign fields of a Play install referrer ("utm_source=...&utm_medium=..."). */
class ReferrerDetails(referrer: String) {
    private val params = referrer.split('&').mapNotNull { pair ->
        pair.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to URLDecoder.decode(it[1], "UTF-8") }
    }.toMap()

    val source = params["utm_source"]
    val medium = params["utm_medium"]
    val term = params["utm_term"]
    val content = params["utm_content"]
    val campaign = params["utm_campaign"]
}

interface InstallReferrerListener {
    fun onReferrerDetails(referrer: ReferrerDetails)

    fun onFailure(message: String?)
}

/** Asks the Play Store once for the install referrer. */
class ReferrerClient {
    fun requestReferrer(context: Context, listener: InstallReferrerListener) {
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                val referrer = if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                    try {
                        client.installReferrer.installReferrer
                    } catch (e: Exception) {
                        null
                    }
                } else null
                client.endConnection()
                if (referrer != null) listener.onReferrerDetails(ReferrerDetails(referrer)) else listener.onFailure("code $responseCode")
            }

            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    companion object {
        val instance = ReferrerClient()
    }
}
