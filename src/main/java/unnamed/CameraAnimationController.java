/*
 * Camera animation contract for a map. It creates and registers value animators, runs eased and
 * flying camera moves that each return a Cancelable, and tracks gesture and camera listeners. The
 * nested DefaultImpls helpers let callers leave out trailing arguments. A bitmask marks which
 * arguments take their defaults, and the helper fills those in before calling the matching
 * instance method on the receiver.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;

import com.mapbox.common.Cancelable;
import com.mapbox.maps.CameraOptions;
import com.mapbox.maps.ScreenCoordinate;

import java.util.List;

import kotlin.jvm.functions.Function1;

public interface CameraAnimationController extends CameraBase {
    ValueAnimator createAnimator(BearingConfig option, Function1 consumer);

    void addGestureListener(GestureListener listener);

    void setCenterCoordinate(ScreenCoordinate screenCoordinate);

    ValueAnimator createAnimatorForOptions(BearingConfig option, Function1 animatorConfigurator);

    Cancelable easeTo(CameraOptions cameraOptions, AnimationOptions animationOptions, Animator.AnimatorListener animatorListener);

    void registerAnimatorList(List animatorList);

    ValueAnimator createBearingAnimator(BearingConfig option, boolean animationEnabled, Function1 animatorConfigurator);

    void addCameraListener(CameraListener listener);

    ScreenCoordinate getCenterCoordinate();

    void cancelAnimators(ValueAnimator... animators);

    Cancelable flyTo(CameraOptions cameraOptions, AnimationOptions animationOptions, Animator.AnimatorListener animatorListener);

    void registerAnimators(ValueAnimator... animators);

    void removeGestureListener(GestureListener listener);

    void removeCameraListener(CameraListener listener);

    void unregisterAnimators(ValueAnimator[] animators, boolean cancel);

    double computeZoom(double distance, double distanceBelow);

    /**
     * Static helpers for calls that leave out trailing arguments. In defaultFlags, bit value 2
     * marks the second argument and bit value 4 the third.
     */
    public abstract class DefaultImpls {
        public static Cancelable easeTo(final CameraAnimationController $receiver, CameraOptions cameraOptions, AnimationOptions animationOptions, Animator.AnimatorListener animatorListener,
         int defaultFlags, Object other) {
            // A non-null trailing object is refused, so these helpers serve only plain calls,
            // never super calls.
            if (other != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: easeTo");
            }
            // For example, defaultFlags = 6 sets both animationOptions and animatorListener to
            // null before forwarding, while defaultFlags = 0 passes all three arguments as given.
            if ((defaultFlags & 2) != 0) {
                animationOptions = null;
            }
            if ((defaultFlags & 4) != 0) {
                animatorListener = null;
            }
            return   $receiver.easeTo(cameraOptions,   animationOptions,   animatorListener);
        }

        public static ValueAnimator createBearingAnimator(final CameraAnimationController $receiver, BearingConfig bearingConfig,
         boolean z, Function1 function1, int defaultFlags, Object other) {
            if (other != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBearingAnimator");
            }
            // The default here is true, not false, so defaultFlags = 2 turns animation on even if
            // z was passed as false.
            if ((defaultFlags & 2) != 0) {
                z = true;
            }
            if ((defaultFlags & 4) != 0) {
                function1 = null;
            }
            return   $receiver.createBearingAnimator(bearingConfig,   z,   function1);
        }

        /**
         * Forwards to the base interface's reset helper and adds nothing of its own.
         */
        public static void reset(final CameraAnimationController $receiver) {
           CameraBase.DefaultImpls.reset( $receiver);
        }

        public static Cancelable flyTo(final CameraAnimationController $receiver, CameraOptions cameraOptions, AnimationOptions animationOptions, Animator.AnimatorListener animatorListener,
         int defaultFlags, Object other) {
            if (other != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: flyTo");
            }
            // Same defaults as easeTo: each optional argument becomes null when its bit is set.
            if ((defaultFlags & 2) != 0) {
                animationOptions = null;
            }
            if ((defaultFlags & 4) != 0) {
                animatorListener = null;
            }
            return   $receiver.flyTo(cameraOptions,   animationOptions,   animatorListener);
        }

        public static void unregisterAnimators(final CameraAnimationController $receiver, ValueAnimator[] valueAnimatorArr, boolean z, int defaultFlags, Object other) {
            if (other != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: unregisterAnimators");
            }
            // With bit 2 set, cancel defaults to true, so a call that leaves it out also cancels
            // the animators.
            if ((defaultFlags & 2) != 0) {
                z = true;
            }
              $receiver.unregisterAnimators(valueAnimatorArr, z);
        }
    }
}
