/*
 * Sets a window's display-cutout layout mode. That field was added in API level 28, so calling
 * this on older devices fails.
 */
package unnamed;

import android.view.WindowManager;

public abstract class WindowLayoutUtils {
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
