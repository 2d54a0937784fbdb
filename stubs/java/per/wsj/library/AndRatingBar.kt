// Stand-in for AndRatingBar: a RatingBar that reports rating changes to its listener.
package per.wsj.library

import android.content.Context
import android.util.AttributeSet
import android.widget.RatingBar

class AndRatingBar(context: Context, attrs: AttributeSet?) : RatingBar(context, attrs) {
    fun interface OnRatingChangeListener {
        fun onRatingChanged(ratingBar: AndRatingBar?, rating: Float, fromUser: Boolean)
    }

    fun setOnRatingChangeListener(listener: OnRatingChangeListener) {
        setOnRatingBarChangeListener { _, rating, fromUser -> listener.onRatingChanged(this, rating, fromUser) }
    }
}
