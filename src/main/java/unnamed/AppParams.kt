package unnamed

/**
 * Params NetworkClient merges into every JSON body and GET query; the caller's own keys win.
 */
class AppParams {
    fun getCommonParams(): Map<String, Any?> = mapOf(
        "pid" to AppInfoProvider.pid,
        "platform" to "android",
        "v" to "3.1.7",
        "lang" to RegionalUrls.getLocaleCode(),
    )

    companion object {
        val instance = AppParams()
    }
}
