/*
 * Decides whether the current public IP is in China. It queries a geo-IP JSON endpoint through the
 * shared NetworkClient and compares countryCode with "CN".
 */
package unnamed

import org.json.JSONObject

object CountryChecker {
    suspend fun isInChina(): Boolean {
        // The host comes from the system property when set, else ip-api.com. Each call
        // re-initialises the shared NetworkClient instance.
        NetworkClient.instance.initService(System.getProperty("fakegps.geoip.host") ?: "http://ip-api.com/", false)
        val response = NetworkClient.instance.fetchRaw("json")
        if (response != null && response.code() == 200) {
            try {
                val jsonText = response.body()?.string()
                if (jsonText != null) {
                    val json = JSONObject(jsonText)
                    return json.getString("countryCode") == "CN"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A non-200 reply, a null response or body, a missing field or a parse error all yield
        // false.
        return false
    }
}
