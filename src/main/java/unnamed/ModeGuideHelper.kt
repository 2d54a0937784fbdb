/*
 * Chains four guide overlays over the main screen, each highlighting one or two views and adding
 * line, text and counter panels. Only showMainGuide checks the stored flag. Its onFinish starts
 * the game mode guide, which starts the normal mode guide, which starts the float guide, the last
 * in the chain. Every guide uses root_drawerLayout as its root and the shared margins, which are
 * computed once from the application context when the object is first accessed.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.dalnonia.ianygo.fakegps.FakeGpsApp
import com.dalnonia.ianygo.fakegps.R
import com.dalnonia.ianygo.fakegps.ui.view.GuideView

object ModeGuideHelper {

    /**
     * 5 dp converted to pixels, also read by the step classes for their offsets. The application
     * instance must be set before first access, or the !! throws.
     */
    internal val smallMargin: Int = DensityUtils.dpToPx(FakeGpsApp.app!!.baseContext, 5f)
    /**
     * 15 dp converted to pixels, passed to every GuideView as its large margin.
     */
    private val largeMargin: Int = DensityUtils.dpToPx(FakeGpsApp.app!!.baseContext, 15f)
    private val statusBarHeight: Int = DensityUtils.getStatusBarHeight(FakeGpsApp.app!!.baseContext)

    fun showMainGuide(activity: Activity) {
        // The flag is cleared on the first call, so later calls return here until the app's
        // preferences are cleared.
        if (!shouldShowGuide(activity)) {
            return
        }
        GuideView(activity)
            .setRootView(R.id.root_drawerLayout)
            .setSmallMargin(smallMargin)
            .setLargeMargin(largeMargin)
            .setDismissible(true)
            .addHighlight(R.id.bluetooth_mode_btn, GuideView.Shape.Rect)
            .addStep(R.layout.guide_line, null, BluetoothButtonStep(activity))
            .addStep(R.layout.guide_content, null, IntroTextStep(activity))
            .addStep(R.layout.guide_button, null, FirstStepCounter(activity))
            .setOnFinish {
                showGameModeGuide(activity)
            }
    }

    /**
     * There is no flag check, so calling this directly always shows the guide.
     */
    fun showGameModeGuide(activity: Activity) {
        GuideView(activity)
            .setRootView(R.id.root_drawerLayout)
            .setSmallMargin(smallMargin)
            .setLargeMargin(largeMargin)
            .setDismissible(true)
            .addHighlight(R.id.game_mode_btn, GuideView.Shape.Rect)
            .addStep(R.layout.guide_line, null, GameModeButtonStep(activity))
            .addStep(R.layout.guide_content, null, GameModeTextStep(activity))
            .addStep(R.layout.guide_button, null, SecondStepCounter(activity))
            .setOnFinish {
                showNormalModeGuide(activity)
            }
    }

    fun showNormalModeGuide(activity: Activity) {
        GuideView(activity)
            .setRootView(R.id.root_drawerLayout)
            .setSmallMargin(smallMargin)
            .setLargeMargin(largeMargin)
            .setDismissible(true)
            .addHighlight(R.id.normal_mode_btn, GuideView.Shape.Rect)
            .addStep(R.layout.guide_line, null, NormalModeButtonStep(activity))
            .addStep(R.layout.guide_content, null, NormalModeTextStep(activity))
            .addStep(R.layout.guide_button, null, ThirdStepCounter(activity))
            .setOnFinish {
                showFloatGuide(activity)
            }
    }

    /**
     * Two views are highlighted. The float line and its text come first, then the flash line and
     * its text, then the 4/4 counter.
     */
    fun showFloatGuide(activity: Activity) {
        GuideView(activity)
            .setRootView(R.id.root_drawerLayout)
            .setSmallMargin(smallMargin)
            .setLargeMargin(largeMargin)
            .setDismissible(true)
            .addHighlight(R.id.guide_float, GuideView.Shape.Rect)
            .addHighlight(R.id.flash_btn, GuideView.Shape.Rect)
            .addStep(R.layout.guide_line, null, FloatButtonStep(activity))
            .addStep(R.layout.guide_line2, null, FlashButtonStep(activity))
            .addStep(R.layout.guide_content, null, FloatContentStep(activity))
            .addStep(R.layout.guide_content, null, FlashContentStep(activity))
            .addStep(R.layout.guide_button, null, FinalStepCounter(activity))
            .setOnFinish {
                // Last guide, nothing follows
            }
    }

    // Returns whether the guide is still to be shown and marks it as shown
    fun shouldShowGuide(activity: Activity): Boolean {
        val sharedPreferences = activity.getSharedPreferences("sp_show_guide", Context.MODE_PRIVATE)
        // Defaults to true when the key is absent, so a fresh install shows the guide.
        val showGuide = sharedPreferences.getBoolean("show",true)
        val editor = sharedPreferences.edit()
        // false is written on every call, even when the stored value is already false.
        editor.putBoolean("show",false)
        // apply updates the in-memory value at once, so a second call in the same process already
        // gets false.
        editor.apply()
        return showGuide
    }


}
