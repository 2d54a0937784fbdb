/*
 * Binds the benefits screen layout, a LinearLayout root that holds four product rows: lifetime,
 * month, quarter and week. Each row has a RelativeLayout container and a price TextView. bind
 * looks up all eight children in a fixed order, each row's container followed by its price. It
 * creates the binding only when every lookup succeeds, so callers can set prices and click
 * handlers on any row without null checks. Both inflate overloads go through bind, so the same
 * check applies whether the layout is new or was inflated elsewhere.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentAndroidBenefitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each row pairs a RelativeLayout container with the TextView that shows its price, stored as
   * separate fields.
   */
  @NonNull
  public final RelativeLayout lifetimeGoodsRl;

  @NonNull
  public final TextView lifetimePrice;

  @NonNull
  public final RelativeLayout monthGoodsRl;

  @NonNull
  public final TextView monthPrice;

  @NonNull
  public final RelativeLayout quarterGoodsRl;

  @NonNull
  public final TextView quarterPrice;

  @NonNull
  public final RelativeLayout weekGoodsRl;

  @NonNull
  public final TextView weekPrice;

  /**
   * Parameter order matches the lookup order in bind. A layout change that adds or removes a row
   * has to update the fields, this constructor and bind together.
   */
  private FragmentAndroidBenefitsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout lifetimeGoodsRl, @NonNull TextView lifetimePrice,
      @NonNull RelativeLayout monthGoodsRl, @NonNull TextView monthPrice,
      @NonNull RelativeLayout quarterGoodsRl, @NonNull TextView quarterPrice,
      @NonNull RelativeLayout weekGoodsRl, @NonNull TextView weekPrice) {
    this.rootView = rootView;
    this.lifetimeGoodsRl = lifetimeGoodsRl;
    this.lifetimePrice = lifetimePrice;
    this.monthGoodsRl = monthGoodsRl;
    this.monthPrice = monthPrice;
    this.quarterGoodsRl = quarterGoodsRl;
    this.quarterPrice = quarterPrice;
    this.weekGoodsRl = weekGoodsRl;
    this.weekPrice = weekPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAndroidBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAndroidBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters. The attach step below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_android_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAndroidBenefitsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run strictly in sequence and stop at the first null. For example, if month_price is
    // missing, lifetime_goods_rl, lifetime_price and month_goods_rl are found first, then id
    // becomes R.id.month_price, the lookup returns null, and the quarter and week rows are never
    // searched.
    missingId: {
      id = R.id.lifetime_goods_rl;
      RelativeLayout lifetimeGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeGoodsRl == null) {
        break missingId;
      }

      id = R.id.lifetime_price;
      TextView lifetimePrice = ViewBindings.findChildViewById(rootView, id);
      if (lifetimePrice == null) {
        break missingId;
      }

      id = R.id.month_goods_rl;
      RelativeLayout monthGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (monthGoodsRl == null) {
        break missingId;
      }

      id = R.id.month_price;
      TextView monthPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthPrice == null) {
        break missingId;
      }

      id = R.id.quarter_goods_rl;
      RelativeLayout quarterGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (quarterGoodsRl == null) {
        break missingId;
      }

      id = R.id.quarter_price;
      TextView quarterPrice = ViewBindings.findChildViewById(rootView, id);
      if (quarterPrice == null) {
        break missingId;
      }

      id = R.id.week_goods_rl;
      RelativeLayout weekGoodsRl = ViewBindings.findChildViewById(rootView, id);
      if (weekGoodsRl == null) {
        break missingId;
      }

      id = R.id.week_price;
      TextView weekPrice = ViewBindings.findChildViewById(rootView, id);
      if (weekPrice == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. The cast requires a LinearLayout as the
      // layout's top element.
      return new FragmentAndroidBenefitsBinding((LinearLayout) rootView, lifetimeGoodsRl,
          lifetimePrice, monthGoodsRl, monthPrice, quarterGoodsRl, quarterPrice, weekGoodsRl,
          weekPrice);
    }
    // The reported name always belongs to the earliest missing ID in lookup order, even if later
    // ones are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
