/*
 * Gson model for the update-check reply. Each @SerializedName maps a server JSON key, some with
 * spaces, an apostrophe or mixed case, onto a Kotlin property. Every field is nullable, so a key
 * missing from the reply leaves null. toString lists the values one per line under the server's
 * own key names.
 */
package com.dalnonia.ianygo.fakegps.network.response

import com.google.gson.annotations.SerializedName

data class UpdateResponseData(

    @SerializedName("NeedUpdate")
    val needUpdate: Int?,

    @SerializedName("DownloadURL")
    val downloadUrl: String?,

    @SerializedName("CDNURL")
    val cdnUrl: String?,

    @SerializedName("ReleaseDate")
    val releaseDate: String?,

    @SerializedName("FileSize")
    val fileSize: String?,

    @SerializedName("MD5")
    val md5: String?,

    @SerializedName("LanchApplication")
    val launchApplication: String?,

    @SerializedName("Version")
    val version: String?,

    @SerializedName("What's News")
    val whatsNews: String?,

    @SerializedName("upgrade_type")
    val upgradeType: Int?
) {
    override fun toString(): String {
        return """
        UpdateResponseData(
            NeedUpdate=$needUpdate,
            DownloadURL=$downloadUrl,
            CDNURL=$cdnUrl,
            ReleaseDate=$releaseDate,
            FileSize=$fileSize,
            MD5=$md5,
            LanchApplication=$launchApplication,
            Version=$version,
            What's News=$whatsNews,
            upgrade_type=$upgradeType
        )
    """.trimIndent()
    }
}
