/*
 * Binds the purchase screen's layout to typed fields so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which resolves seven child views by id
 * and then builds the holder. The root must be a FrameLayout, and a missing child stops
 * construction with a NullPointerException naming that child's id, so no partly filled instance is
 * ever returned.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.ianygo.fakegps.R;
import com.to.aboomy.pager2banner.Banner;
import com.to.aboomy.pager2banner.IndicatorView;

public final class ActivityPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the interface's View return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner benefitsBanner;

  @NonNull
  public final IndicatorView benefitsIndicator;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final ImageView heightLightIv;

  @NonNull
  public final RelativeLayout payNowBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityPurchaseBinding(@NonNull FrameLayout rootView,
      @NonNull Banner benefitsBanner, @NonNull IndicatorView benefitsIndicator,
      @NonNull ImageButton closeBtn, @NonNull ImageView heightLightIv,
      @NonNull RelativeLayout payNowBtn, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.benefitsBanner = benefitsBanner;
    this.benefitsIndicator = benefitsIndicator;
    this.closeBtn = closeBtn;
    this.heightLightIv = heightLightIv;
    this.payNowBtn = payNowBtn;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the new view when asked to attach. Adding the view by hand keeps root
    // pointing at the layout's own top view for bind.
    View root = inflater.inflate(R.layout.activity_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchaseBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each lookup stores its id before searching, and the first null jumps past the return to the
    // error path, so later ids are never checked. For example, if benefits_banner exists but
    // benefits_indicator does not, id ends as R.id.benefits_indicator.
    missingId: {
      id = R.id.benefits_banner;
      Banner benefitsBanner = ViewBindings.findChildViewById(rootView, id);
      if (benefitsBanner == null) {
        break missingId;
      }

      id = R.id.benefits_indicator;
      IndicatorView benefitsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (benefitsIndicator == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.height_light_iv;
      ImageView heightLightIv = ViewBindings.findChildViewById(rootView, id);
      if (heightLightIv == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      RelativeLayout payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityPurchaseBinding((FrameLayout) rootView, benefitsBanner,
          benefitsIndicator, closeBtn, heightLightIv, payNowBtn, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
