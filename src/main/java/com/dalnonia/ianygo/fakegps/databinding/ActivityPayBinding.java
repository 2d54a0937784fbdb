/*
 * Holds typed references to the views of the activity_pay layout, so callers don't have to look
 * them up by id. Either inflate overload builds the view tree and hands it to bind. bind resolves
 * every required id under the root and passes the views to the private constructor. Callers that
 * already have a tree can call bind directly. All view fields are final and set once, and getRoot
 * returns the FrameLayout that was bound. A layout lacking any required id makes bind throw, so a
 * partly filled binding is never produced.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.FadeClickButton;

public final class ActivityPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final LinearLayout loadFailLl;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FadeClickButton payNowBtn;

  @NonNull
  public final RelativeLayout payWeekRl;

  @NonNull
  public final RelativeLayout payYearRl;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final Button refreshBtn;

  @NonNull
  public final TextView weekPriceTv;

  @NonNull
  public final TextView weekSubscription;

  @NonNull
  public final TextView yearPricePerWeekTv;

  @NonNull
  public final TextView yearPricePerWeekUnitTv;

  @NonNull
  public final TextView yearPriceTotalSplitTv;

  @NonNull
  public final TextView yearPriceTotalTv;

  @NonNull
  public final TextView yearSubscription;

  private ActivityPayBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeBtn,
      @NonNull LinearLayout loadFailLl, @NonNull ImageView loadingIv,
      @NonNull FadeClickButton payNowBtn, @NonNull RelativeLayout payWeekRl,
      @NonNull RelativeLayout payYearRl, @NonNull LinearLayout priceLl, @NonNull Button refreshBtn,
      @NonNull TextView weekPriceTv, @NonNull TextView weekSubscription,
      @NonNull TextView yearPricePerWeekTv, @NonNull TextView yearPricePerWeekUnitTv,
      @NonNull TextView yearPriceTotalSplitTv, @NonNull TextView yearPriceTotalTv,
      @NonNull TextView yearSubscription) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.loadFailLl = loadFailLl;
    this.loadingIv = loadingIv;
    this.payNowBtn = payNowBtn;
    this.payWeekRl = payWeekRl;
    this.payYearRl = payYearRl;
    this.priceLl = priceLl;
    this.refreshBtn = refreshBtn;
    this.weekPriceTv = weekPriceTv;
    this.weekSubscription = weekSubscription;
    this.yearPricePerWeekTv = yearPricePerWeekTv;
    this.yearPricePerWeekUnitTv = yearPricePerWeekUnitTv;
    this.yearPriceTotalSplitTv = yearPriceTotalSplitTv;
    this.yearPriceTotalTv = yearPriceTotalTv;
    this.yearSubscription = yearSubscription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The inflater then has no container to build layout params for the
    // root's XML layout attributes, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it. With
    // false here the inflated root itself is returned and left unattached, and attachment is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // Attaching needs a real parent: calling with attachToParent true and a null parent fails with
    // a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout missing a view still throws here even though its
    // root may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores the id before its lookup, so a null result leaves that id in place for
      // the error message. The order of the steps decides which id is reported when several are
      // absent: if both close_btn and refresh_btn are missing, close_btn is named.
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.load_fail_ll;
      LinearLayout loadFailLl = ViewBindings.findChildViewById(rootView, id);
      if (loadFailLl == null) {
        break missingId;
      }

      id = R.id.loading_iv;
      ImageView loadingIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingIv == null) {
        break missingId;
      }

      id = R.id.pay_now_btn;
      FadeClickButton payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.pay_week_rl;
      RelativeLayout payWeekRl = ViewBindings.findChildViewById(rootView, id);
      if (payWeekRl == null) {
        break missingId;
      }

      id = R.id.pay_year_rl;
      RelativeLayout payYearRl = ViewBindings.findChildViewById(rootView, id);
      if (payYearRl == null) {
        break missingId;
      }

      id = R.id.price_ll;
      LinearLayout priceLl = ViewBindings.findChildViewById(rootView, id);
      if (priceLl == null) {
        break missingId;
      }

      id = R.id.refresh_btn;
      Button refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.week_price_tv;
      TextView weekPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (weekPriceTv == null) {
        break missingId;
      }

      id = R.id.week_subscription;
      TextView weekSubscription = ViewBindings.findChildViewById(rootView, id);
      if (weekSubscription == null) {
        break missingId;
      }

      id = R.id.year_price_per_week_tv;
      TextView yearPricePerWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPricePerWeekTv == null) {
        break missingId;
      }

      id = R.id.year_price_per_week_unit_tv;
      TextView yearPricePerWeekUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPricePerWeekUnitTv == null) {
        break missingId;
      }

      id = R.id.year_price_total_split_tv;
      TextView yearPriceTotalSplitTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceTotalSplitTv == null) {
        break missingId;
      }

      id = R.id.year_price_total_tv;
      TextView yearPriceTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (yearPriceTotalTv == null) {
        break missingId;
      }

      id = R.id.year_subscription;
      TextView yearSubscription = ViewBindings.findChildViewById(rootView, id);
      if (yearSubscription == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. A different root type would fail here
      // with ClassCastException, even after every lookup succeeded.
      return new ActivityPayBinding((FrameLayout) rootView, closeBtn, loadFailLl, loadingIv,
          payNowBtn, payWeekRl, payYearRl, priceLl, refreshBtn, weekPriceTv, weekSubscription,
          yearPricePerWeekTv, yearPricePerWeekUnitTv, yearPriceTotalSplitTv, yearPriceTotalTv,
          yearSubscription);
    }
    // Converts the numeric id into its full resource name (package:type/entry) so the message
    // names the view. For example, it ends in id/pay_now_btn when that view was the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path: a caller either gets a binding with all sixteen fields set
    // or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
