package unnamed

/**
 * Headers added to every vendor API request. Shared by all callers: NetworkClient copies them when
 * initService builds its client, so callers set them just before initService.
 */
class HeaderParams {
    private val headers = LinkedHashMap<String, Any>()

    @Synchronized
    fun getHeaders(): Map<String, Any> = LinkedHashMap(headers)

    @Synchronized
    fun clear() = headers.clear()

    /** A null value removes the header. */
    @Synchronized
    fun put(key: String, value: Any?) {
        if (value == null) headers.remove(key) else headers[key] = value
    }

    companion object {
        @JvmField
        val instance = HeaderParams()

        fun getInstance(): HeaderParams = instance
    }
}
