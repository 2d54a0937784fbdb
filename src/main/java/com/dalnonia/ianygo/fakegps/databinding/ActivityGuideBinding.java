/*
 * Binds activity_guide into typed fields for vp_guide and indicator_layout. Both inflate overloads
 * end in bind, which builds the binding only when both IDs are found beneath the root; otherwise
 * it throws with the name of the missing one.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds the views of the activity_guide layout: the page pager and the row of indicator dots.
 */
public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ViewPager2 vpGuide;

  private ActivityGuideBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout indicatorLayout, @NonNull ViewPager2 vpGuide) {
    this.rootView = rootView;
    this.indicatorLayout = indicatorLayout;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters; attaching waits for the next step.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // indicator_layout is sought first, so when both views are absent the error names it.
      id = R.id.indicator_layout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      ViewPager2 vpGuide = ViewBindings.findChildViewById(rootView, id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; the lookups never test the root's type.
      return new ActivityGuideBinding((FrameLayout) rootView, indicatorLayout, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // inflate can throw this too, since every inflate ends in bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
