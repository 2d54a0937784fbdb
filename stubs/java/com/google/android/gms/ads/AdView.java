// Stand-in for Google Mobile Ads' AdView (not served at a version with nativead): a banner view that never loads an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** No ad is loaded, so there is nothing to release, pause or resume. */
  public void destroy() {}

  public void pause() {}

  public void resume() {}
}
