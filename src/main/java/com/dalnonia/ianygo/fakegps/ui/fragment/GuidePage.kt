/*
 * One onboarding page showing a background image scaled to the screen width, with optional title
 * and content text. The image comes in through the constructor. The title and content only take
 * effect if their setters run before onViewCreated, because that is the only place they are copied
 * into the views.
 */
package com.dalnonia.ianygo.fakegps.ui.fragment

import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalnonia.ianygo.fakegps.databinding.FragmentGuidePage1Binding

class GuidePage @JvmOverloads constructor(
    private val image: Drawable? = null
) : Fragment() {

    private var title: String? = null
    private var content: String? = null

    fun setContent(content: String) {
        this.content=content
    }

    fun setTitle(title: String) {
        this.title=title
    }

    /**
     * For example, a drawable 720 pixels wide on a 1080-pixel screen gives a factor of 1.5 on both
     * axes. postScale applies this on top of the view's current matrix rather than replacing it.
     */
    fun scaleImageToWidth(image: ImageView) {
        val matrix: Matrix = image.imageMatrix
        val drawableWidth = image.drawable.intrinsicWidth
        val screenWidth = resources.displayMetrics.widthPixels
        val scaleFactor:Float = screenWidth * 1.0f / drawableWidth
        matrix.postScale(scaleFactor, scaleFactor)
        image.imageMatrix = matrix
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentGuidePage1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentGuidePage1Binding.bind(view)

        // 先鋪滿螢幕寬
        binding.ivGuidePage1Bg.apply {
            image?.let {
                setImageDrawable(it)
            }
            // Scaling comes after the drawable is set because the factor is derived from that
            // drawable's width.
            scaleImageToWidth(this)
        }

        // A null title or content leaves the layout's own text in place.
        title?.let {
            binding.tvGuidePage1Title.text=it
        }

        content?.let {
            binding.tvGuidePage1Content.text=it
        }
    }
}
