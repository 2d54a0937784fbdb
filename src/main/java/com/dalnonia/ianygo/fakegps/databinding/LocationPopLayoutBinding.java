/*
 * Wraps the views of R.layout.location_pop_layout, whose root is a LinearLayout, in a holder with
 * one final field per required child. inflate inflates detached, optionally adds the root to the
 * parent, then calls bind. bind resolves the eight child ids in order and throws on the first one
 * it cannot find.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class LocationPopLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot exposes it with that narrowed type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView popCollectBtn;

  /**
   * 距离
   */
  @NonNull
  public final TextView popDistanceTv;

  @NonNull
  public final LinearLayout popEstimatedCdLl;

  /**
   * 预估CD时间
   */
  @NonNull
  public final TextView popEstimatedCdTv;

  @NonNull
  public final LinearLayout popLocationLl;

  /**
   * 收藏地址的名称
   */
  @NonNull
  public final TextView popLocationNameTv;

  /**
   * 收藏地址展示
   */
  @NonNull
  public final TextView popLocationTv;

  /**
   * Only bind calls this, after confirming none of the eight children is null.
   */
  private LocationPopLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView popCollectBtn, @NonNull TextView popDistanceTv,
      @NonNull LinearLayout popEstimatedCdLl, @NonNull TextView popEstimatedCdTv,
      @NonNull LinearLayout popLocationLl, @NonNull TextView popLocationNameTv,
      @NonNull TextView popLocationTv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.popCollectBtn = popCollectBtn;
    this.popDistanceTv = popDistanceTv;
    this.popEstimatedCdLl = popEstimatedCdLl;
    this.popEstimatedCdTv = popEstimatedCdTv;
    this.popLocationLl = popLocationLl;
    this.popLocationNameTv = popLocationNameTv;
    this.popLocationTv = popLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, comes back and can be bound;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.location_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block skips the constructor call and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // The order of checks decides which id is reported: if both close_btn and pop_location_tv
      // were missing, only close_btn appears in the error.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.pop_collect_btn;
      ImageView popCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (popCollectBtn == null) {
        break missingId;
      }

      id = R.id.pop_distance_tv;
      TextView popDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (popDistanceTv == null) {
        break missingId;
      }

      id = R.id.pop_estimated_cd_ll;
      LinearLayout popEstimatedCdLl = ViewBindings.findChildViewById(rootView, id);
      if (popEstimatedCdLl == null) {
        break missingId;
      }

      id = R.id.pop_estimated_cd_tv;
      TextView popEstimatedCdTv = ViewBindings.findChildViewById(rootView, id);
      if (popEstimatedCdTv == null) {
        break missingId;
      }

      id = R.id.pop_location_ll;
      LinearLayout popLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (popLocationLl == null) {
        break missingId;
      }

      id = R.id.pop_location_name_tv;
      TextView popLocationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (popLocationNameTv == null) {
        break missingId;
      }

      id = R.id.pop_location_tv;
      TextView popLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (popLocationTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a LinearLayout, after all eight lookups
      // have passed.
      return new LocationPopLayoutBinding((LinearLayout) rootView, closeBtn, popCollectBtn,
          popDistanceTv, popEstimatedCdLl, popEstimatedCdTv, popLocationLl, popLocationNameTv,
          popLocationTv);
    }
    // Turns the numeric id into its package:type/entry name so the error names the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
