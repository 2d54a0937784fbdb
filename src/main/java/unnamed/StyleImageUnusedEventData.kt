/*
 * Gson-mapped payload with a required begin, nullable end and an id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class StyleImageUnusedEventData(
    @SerializedName("begin") val begin: Long,
    @SerializedName("end") val end: Long?,
    @SerializedName("id") val id: String,
)
