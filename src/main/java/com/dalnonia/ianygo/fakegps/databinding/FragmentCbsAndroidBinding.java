/*
 * Wraps the view tree of layout fragment_cbs_android and exposes its twelve required child views
 * as final fields, so callers look each view up only once. Both inflate overloads end in bind, and
 * a caller holding an already inflated root can call bind directly. bind checks every view in a
 * fixed order and builds the instance only when all are present, so every public field is non-null
 * once construction succeeds. The root must be a FrameLayout, because bind casts it before passing
 * it to the constructor.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentCbsAndroidBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three parallel groups with the prefixes lifetime, quarter and week each hold one LinearLayout
   * and two TextViews, one for a price and one for a per-day price.
   */
  @NonNull
  public final LinearLayout lifetimeGoodsRl;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final TextView lifetimePricePerDay;

  /**
   * payBtn and payFloatBtn are separate views with their own ids, and bind requires both.
   */
  @NonNull
  public final Button payBtn;

  @NonNull
  public final Button payFloatBtn;

  @NonNull
  public final LinearLayout quarterGoodsRl;

  @NonNull
  public final TextView quarterPrice;

  @NonNull
  public final TextView quarterPricePerDay;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout weekGoodsRl;

  @NonNull
  public final TextView weekPrice;

  @NonNull
  public final TextView weekPricePerDay;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private FragmentCbsAndroidBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lifetimeGoodsRl, @NonNull TextView lifetimePrice,
      @NonNull TextView lifetimePricePerDay, @NonNull Button payBtn, @NonNull Button payFloatBtn,
      @NonNull LinearLayout quarterGoodsRl, @NonNull TextView quarterPrice,
      @NonNull TextView quarterPricePerDay, @NonNull ScrollView scrollView,
      @NonNull LinearLayout weekGoodsRl, @NonNull TextView weekPrice,
      @NonNull TextView weekPricePerDay) {
    this.rootView = rootView;
    this.lifetimeGoodsRl = lifetimeGoodsRl;
    this.lifetimePrice = lifetimePrice;
    this.lifetimePricePerDay = lifetimePricePerDay;
    this.payBtn = payBtn;
    this.payFloatBtn = payFloatBtn;
    this.quarterGoodsRl = quarterGoodsRl;
    this.quarterPrice = quarterPrice;
    this.quarterPricePerDay = quarterPricePerDay;
    this.scrollView = scrollView;
    this.weekGoodsRl = weekGoodsRl;
    this.weekPrice = weekPrice;
    this.weekPricePerDay = weekPricePerDay;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbsAndroidBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached, and no parent supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbsAndroidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root and not the
    // parent, which bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_cbs_android, parent, false);
    // attachToParent set to true needs a non-null parent, or this addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbsAndroidBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any missing view breaks out of this labeled block to the throw below, with id still holding
    // the failing lookup's id. Reaching the return skips the throw.
    missingId: {
      // Lookups run in this order, so only the first missing view is reported. If pay_btn and
      // week_price are both absent, id equals R.id.pay_btn at the break, and the message names
      // pay_btn.
      id = R.id.lifetime_goods_rl;
      LinearLayout lifetimeGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeGoodsRl == null) {
        break missingId;
      }

      id = R.id.lifetime_price;
      TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.lifetime_price_per_day;
      TextView lifetimePricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePricePerDay == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_float_btn;
      Button payFloatBtn = ViewBindings.findChildViewById(rootView, id);
      if (payFloatBtn == null) {
        break missingId;
      }

      id = R.id.quarter_goods_rl;
      LinearLayout quarterGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (quarterGoodsRl == null) {
        break missingId;
      }

      id = R.id.quarter_price;
      TextView quarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterPrice == null) {
        break missingId;
      }

      id = R.id.quarter_price_per_day;
      TextView quarterPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (quarterPricePerDay == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.week_goods_rl;
      LinearLayout weekGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (weekGoodsRl == null) {
        break missingId;
      }

      id = R.id.week_price;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      id = R.id.week_price_per_day;
      TextView weekPricePerDay = ViewBindings.findChildViewById(rootView, id);
      if (weekPricePerDay == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed and throws ClassCastException if rootView is
      // not a FrameLayout.
      return new FragmentCbsAndroidBinding((FrameLayout) rootView, lifetimeGoodsRl, lifetimePrice,
          lifetimePricePerDay, payBtn, payFloatBtn, quarterGoodsRl, quarterPrice, quarterPricePerDay,
          scrollView, weekGoodsRl, weekPrice, weekPricePerDay);
    }
    // getResourceName returns the full package:type/entry name, so the message ends in something
    // like id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a catch for that type also catches a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
