/*
 * Gson-mapped image metadata that converts to and from the Mapbox ImageInfo. Call isValid before
 * toImageInfo, because toImageInfo throws when any field is null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import com.mapbox.search.common.metadata.ImageInfo

internal class ImageDto(
    @SerializedName("url") private val url: String? = null,
    @SerializedName("width") private val width: Int? = null,
    @SerializedName("height") private val height: Int? = null,
) : ImageInfoProvider {

    override fun toImageInfo(): ImageInfo = ImageInfo(
        url!!,
        width!!,
        height!!,
    )

    /**
     * A blank or missing url, or a missing, zero or negative width or height, makes the image
     * invalid.
     */
    override fun isValid(): Boolean = url.isNullOrBlank().not() && (width ?: 0) > 0 && (height ?: 0) > 0

    internal companion object {
        fun fromImageInfo(imageInfo: ImageInfo): ImageDto = ImageDto(
            url = imageInfo.e(),
            width = imageInfo.f(),
            height = imageInfo.a(),
        )
    }
}
