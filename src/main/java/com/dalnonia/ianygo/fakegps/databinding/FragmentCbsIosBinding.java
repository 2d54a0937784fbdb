/*
 * Binds layout fragment_cbs_ios with the same twelve ids, field names and view types as the
 * Android variant, but inflates a different layout resource. Both inflate overloads pass the new
 * root to bind, which finds each view in a fixed order and throws, naming the first absent id,
 * before any instance exists. Every public field is therefore non-null, and the root must be a
 * FrameLayout for the final cast to succeed.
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

public final class FragmentCbsIosBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. Callers never reach it as a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The lifetime, quarter and week groups each pair a LinearLayout with a price TextView and a
   * per-day price TextView.
   */
  @NonNull
  public final LinearLayout lifetimeGoodsRl;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final TextView lifetimePricePerDay;

  /**
   * Both pay buttons are required. bind fails if either id is absent.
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
   * Only bind calls this, after every view has been found, so no argument here is null.
   */
  private FragmentCbsIosBinding(@NonNull FrameLayout rootView,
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

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCbsIosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCbsIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate hands back this layout's root rather than the
    // parent. Attaching happens explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_cbs_ios, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCbsIosBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks to the throw after this block. Only a complete set of views reaches the
    // constructor call.
    missingId: {
      // Order matters for the error message. If lifetime_price is the first absent id, the break
      // leaves id at R.id.lifetime_price, even when later views are missing too.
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

      // Throws ClassCastException when the root is not a FrameLayout, even though all children
      // were found.
      return new FragmentCbsIosBinding((FrameLayout) rootView, lifetimeGoodsRl, lifetimePrice,
          lifetimePricePerDay, payBtn, payFloatBtn, quarterGoodsRl, quarterPrice, quarterPricePerDay,
          scrollView, weekGoodsRl, weekPrice, weekPricePerDay);
    }
    // Resolves the int id to its full resource name, so the message names the view rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
