/*
 * Wraps the fragment_ios_benefits layout, a LinearLayout root with four RelativeLayout rows and
 * four price TextViews, and exposes each view as a final field. Callers go through inflate, which
 * builds the view tree and passes it to bind, or they call bind on a tree inflated elsewhere. bind
 * looks up all eight ids before constructing anything, so a returned binding never holds a null
 * field. If any id is absent, bind throws instead of returning.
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

public final class FragmentIosBenefitsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot. It is typed LinearLayout because bind casts the
   * root view to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields come in pairs that share a prefix (lifetime, month, quarter, week): a
   * RelativeLayout ending in GoodsRl and a TextView ending in Price. Each is set once, in the
   * constructor.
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
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentIosBenefitsBinding(@NonNull LinearLayout rootView,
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
  public static FragmentIosBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching. The root therefore gets no parent-generated layout
    // params, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIosBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. With true, LayoutInflater.inflate returns
    // the parent rather than the inflated view, but bind needs the layout's own root. The parent
    // still supplies layout params, and addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_ios_benefits, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so that case needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIosBenefitsBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // Each step stores id before its lookup, so id names the failed view when the block is left.
    // Lookups stop at the first miss: if the two lifetime ids resolve but month_goods_rl does not,
    // id ends as R.id.month_goods_rl and the other five lookups never run.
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

      // The cast requires the layout root to be a LinearLayout. Any other root class throws
      // ClassCastException here, even when every child id resolved.
      return new FragmentIosBenefitsBinding((LinearLayout) rootView, lifetimeGoodsRl,
          lifetimePrice, monthGoodsRl, monthPrice, quarterGoodsRl, quarterPrice, weekGoodsRl,
          weekPrice);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
