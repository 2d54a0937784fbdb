/*
 * Gson-mapped event payload with a begin value, optional end and id.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class SourceAddedEventData(
    @SerializedName("begin") val begin: Long,
    @SerializedName("end") val end: Long?,
    @SerializedName("id") val id: String,
)
