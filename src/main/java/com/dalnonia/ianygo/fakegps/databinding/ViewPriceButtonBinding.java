/*
 * Binds the price button layout: a RelativeLayout root with a button exposed as priceSubBtn,
 * content and discount containers, a discount text and a yearSubscription text. bind checks the
 * five children in order and throws on the first missing one; otherwise it builds an instance
 * whose fields are all non-null. inflate funnels into bind, so callers get this check whichever
 * entry point they use.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ViewPriceButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button priceSubBtn;

  /**
   * Uses the same id as the content container in ViewPriceBinding; each lookup is scoped to its
   * own rootView, so the two layouts resolve their own views.
   */
  @NonNull
  public final RelativeLayout viewPriceContentRl;

  @NonNull
  public final RelativeLayout viewPriceDiscountRl;

  @NonNull
  public final TextView viewPriceDiscountTv;

  @NonNull
  public final TextView yearSubscription;

  private ViewPriceButtonBinding(@NonNull RelativeLayout rootView, @NonNull Button priceSubBtn,
      @NonNull RelativeLayout viewPriceContentRl, @NonNull RelativeLayout viewPriceDiscountRl,
      @NonNull TextView viewPriceDiscountTv, @NonNull TextView yearSubscription) {
    this.rootView = rootView;
    this.priceSubBtn = priceSubBtn;
    this.viewPriceContentRl = viewPriceContentRl;
    this.viewPriceDiscountRl = viewPriceDiscountRl;
    this.viewPriceDiscountTv = viewPriceDiscountTv;
    this.yearSubscription = yearSubscription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the returned view; parent, if given, only contributes
    // layout parameters.
    View root = inflater.inflate(R.layout.view_price_button, parent, false);
    // parent must be non-null here, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceButtonBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the failing lookup; for example, if the button exists but
    // year_subscription does not, four lookups pass and the message names year_subscription.
    missingId: {
      id = R.id.price_sub_btn;
      Button priceSubBtn = ViewBindings.findChildViewById(rootView, id);
      if (priceSubBtn == null) {
        break missingId;
      }

      id = R.id.view_price_content_rl;
      RelativeLayout viewPriceContentRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceContentRl == null) {
        break missingId;
      }

      id = R.id.view_price_discount_rl;
      RelativeLayout viewPriceDiscountRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDiscountRl == null) {
        break missingId;
      }

      id = R.id.view_price_discount_tv;
      TextView viewPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDiscountTv == null) {
        break missingId;
      }

      id = R.id.year_subscription;
      TextView yearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ViewPriceButtonBinding((RelativeLayout) rootView, priceSubBtn, viewPriceContentRl,
          viewPriceDiscountRl, viewPriceDiscountTv, yearSubscription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
