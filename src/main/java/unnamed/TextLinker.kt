package unnamed

import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Text styling: clickable or highlighted parts of a text, gradient text, space-free input. */
object TextLinker {
    /** Makes each label inside [text] clickable with the span of the same index, in [color]. */
    fun setClickableText(textView: TextView, text: String, labels: List<String>, spans: List<ClickableSpan>, @ColorRes color: Int) {
        val spannable = SpannableString(text)
        labels.forEachIndexed { i, label ->
            val start = text.indexOf(label)
            if (start < 0 || label.isEmpty()) return@forEachIndexed
            spannable.setSpan(spans[i], start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, color)), start, start + label.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun link(textView: TextView, text: String, labels: List<String>, spans: List<ClickableSpan>, @ColorRes color: Int) =
        setClickableText(textView, text, labels, spans, color)

    /** Shows [text] with every occurrence of each non-empty arg in [color]. */
    fun linkText(textView: TextView, text: String, args: List<String>, @ColorRes color: Int) {
        val spannable = SpannableString(text)
        args.filter { it.isNotEmpty() }.forEach { arg ->
            var start = text.indexOf(arg, ignoreCase = true)
            while (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, color)), start, start + arg.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = text.indexOf(arg, start + arg.length, ignoreCase = true)
            }
        }
        textView.text = spannable
    }

    /** Paints the text with a left-to-right gradient between two "#AARRGGBB"/"#RRGGBB" colours. */
    fun setGradient(textView: TextView, startColor: String, endColor: String) {
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            android.graphics.Color.parseColor(startColor), android.graphics.Color.parseColor(endColor), Shader.TileMode.CLAMP,
        )
        textView.invalidate()
    }

    fun setGradientStyle(textView: TextView, startColor: String, endColor: String) = setGradient(textView, startColor, endColor)

    /** Drops the gradient, so the text colour shows again. */
    fun resetColor(textView: TextView) {
        textView.paint.shader = null
        textView.invalidate()
    }

    fun setDefaultStyle(textView: TextView) = resetColor(textView)

    fun clearGradient(textView: TextView) = resetColor(textView)

    /** Input fields refuse whitespace. */
    fun setup(editText: EditText) {
        editText.filters = editText.filters + InputFilter { source, start, end, _, _, _ ->
            if (source.subSequence(start, end).any { it.isWhitespace() }) source.subSequence(start, end).filterNot { it.isWhitespace() } else null
        }
    }

    fun bindEditText(editText: EditText) = setup(editText)
}
