/*
 * Turns a drawable resource into a bitmap for map icons; null when no drawable comes back.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap

object MarkerIconProvider {
    fun getIcon(context: Context, @DrawableRes id: Int): Bitmap? = AppCompatResources.getDrawable(context, id)?.toBitmap()
}
