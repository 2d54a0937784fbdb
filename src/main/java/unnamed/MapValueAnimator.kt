package unnamed

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.mapbox.maps.threading.AnimationThreadController

/**
 * Base map value animator that's able to animate between two sets of values.
 *
 * It has two internal animators.
 *
 * The class has one abstract method that receives each new animated value.
 *
 */
abstract class MapValueAnimator(evaluator: TypeEvaluator<*>) : ValueAnimator() {

  /**
   * Update listener.
   *
   * Invoked at each animation step.
   * Invoked on the main thread.
   */
  var updateListener: ((Any?) -> Unit)? = null
    /**
     * Set the animation update listener.
     */
    set(value) {
      if (value != field) {
        field = value
      }
    }

  var renderer: LayerRenderer? = null

  open var paused= false

  val reverseAnimator: ValueAnimator

  /**
   * Called on the main thread with the animated fraction and value, before updateListener.
   */
  abstract fun updateValue(animProgress: Float, value: Any?)

  final override fun addUpdateListener(listener: AnimatorUpdateListener?) {
    super.addUpdateListener(listener)
  }

  final override fun setEvaluator(typeEvaluator: TypeEvaluator<*>?) {
    super.setEvaluator(typeEvaluator)
  }

  final override fun setObjectValues(vararg values: Any?) {
    super.setObjectValues(*values)
  }

  final override fun clone(): ValueAnimator {
    return super.clone()
  }

  /**
   * Cancels ongoing animations and starts a new animation towards [targets].
   * Param [function], if given, is applied to the second animator before it is started, allowing
   * usage code to set up start delays or other animator actions needed per each animation.
   */
  fun animate(
    targets: Array<Any>,
    function: ((ValueAnimator) -> Unit)? = null
  ) {
    cancelAnimations()

    if (function == null) {
      setObjectValues(*targets)
      // The start is posted to the animator thread after the cancel posted by cancelAnimations.
      AnimationThreadController.postOnAnimatorThread { start() }
    } else {
      // function configures reverseAnimator before its targets are set; this animator is left
      // unchanged on this path.
      function.invoke(reverseAnimator)
      reverseAnimator.setObjectValues(*targets)
      AnimationThreadController.postOnAnimatorThread { reverseAnimator.start() }
    }
  }

  /**
   * Cancels any ongoing animation.
   */
  fun cancelAnimations() {
    AnimationThreadController.postOnAnimatorThread {
      // Each animator is cancelled only if running, so whichever one was started last is stopped.
      if (isRunning) cancel()
      if (reverseAnimator.isRunning) reverseAnimator.cancel()
    }
  }

  init {
    /**
     * Initial setup.
     */
    setObjectValues(emptyArray<Any>())
    setEvaluator(evaluator)
    // dispatchUpdate re-posts every frame to the main thread.
    addUpdateListener {
      dispatchUpdate(this, it)
    }
    // reverseAnimator copies this duration at construction only, so later duration changes here do
    // not reach it.
    duration = 1000L
    interpolator = linearInterpolator
    // The clone is made after the setup above, so it shares the evaluator, interpolator and update
    // listener, which dispatches to this instance.
    reverseAnimator = clone().also {
      it.duration = duration
    }
  }

  companion object {
    private val linearInterpolator = LinearInterpolator()

    /**
     * Moves the animation update republishing to the main thread
     */
    private fun dispatchUpdate(
      caller: MapValueAnimator,
      animator: ValueAnimator
    ) {
      // The value and fraction are read here, so the post carries the frame that triggered it.
      val value = animator.animatedValue
      val fraction = animator.animatedFraction
      AnimationThreadController.postOnMainThread {
        caller.updateValue(fraction, value)
        caller.updateListener?.invoke(value)
      }
    }
  }

}
