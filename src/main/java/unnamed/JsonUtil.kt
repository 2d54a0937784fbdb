package unnamed

import com.google.gson.Gson

/** Gson in and out; fromJson answers null for text that does not parse into [cls]. */
object JsonUtil {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, cls: Class<T>): T? =
        try {
            gson.fromJson(json, cls)
        } catch (e: Exception) {
            null
        }
}
