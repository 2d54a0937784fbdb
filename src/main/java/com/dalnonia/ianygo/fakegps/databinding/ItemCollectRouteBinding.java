/*
 * Binds the item_collect_route layout to typed fields: a LinearLayout root, a checkbox image,
 * name, start, end and distance text views, input and name-edit images, and a RelativeLayout.
 * inflate builds the tree and passes it to bind, which looks up each child in turn and throws an
 * exception naming the first absent id. collectItemRoot is not looked up but is the root cast to
 * LinearLayout, so it and getRoot() hold the same view.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ItemCollectRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectCheckboxIv;

  @NonNull
  public final LinearLayout collectItemRoot;

  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final TextView routeDistanceTv;

  @NonNull
  public final TextView routeEndPointTv;

  @NonNull
  public final ImageView routeInputImg;

  @NonNull
  public final ImageView routeNameEditImg;

  @NonNull
  public final TextView routeNameTv;

  @NonNull
  public final TextView routeStartPointTv;

  /**
   * Parameter order matches the order of lookups in bind, with the root passed twice, as rootView
   * and collectItemRoot.
   */
  private ItemCollectRouteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectCheckboxIv, @NonNull LinearLayout collectItemRoot,
      @NonNull RelativeLayout rlEdit, @NonNull TextView routeDistanceTv,
      @NonNull TextView routeEndPointTv, @NonNull ImageView routeInputImg,
      @NonNull ImageView routeNameEditImg, @NonNull TextView routeNameTv,
      @NonNull TextView routeStartPointTv) {
    this.rootView = rootView;
    this.collectCheckboxIv = collectCheckboxIv;
    this.collectItemRoot = collectItemRoot;
    this.rlEdit = rlEdit;
    this.routeDistanceTv = routeDistanceTv;
    this.routeEndPointTv = routeEndPointTv;
    this.routeInputImg = routeInputImg;
    this.routeNameEditImg = routeNameEditImg;
    this.routeNameTv = routeNameTv;
    this.routeStartPointTv = routeStartPointTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout params for that parent.
    // Attaching, if asked for, happens on the next lines and throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.item_collect_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectRouteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // The checkbox is checked before the root cast below, so with both problems present the
      // missing-view error wins over a ClassCastException.
      ImageView collectCheckboxIv = ViewBindings.findChildViewById(rootView, R.id.collect_checkbox_iv);
      if (collectCheckboxIv == null) {
        id = R.id.collect_checkbox_iv;
        break missingId;
      }

      // findChildViewById searches descendants only and never returns the root, so the root is
      // reached by cast. A root of another type throws ClassCastException here.
      LinearLayout collectItemRoot = (LinearLayout) rootView;

      // From here lookups follow field order, so with both rl_edit and route_start_point_tv absent
      // the error names rl_edit.
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, R.id.rl_edit);
      if (rlEdit == null) {
        id = R.id.rl_edit;
        break missingId;
      }
      TextView routeDistanceTv = ViewBindings.findChildViewById(rootView, R.id.route_distance_tv);
      if (routeDistanceTv == null) {
        id = R.id.route_distance_tv;
        break missingId;
      }
      TextView routeEndPointTv = ViewBindings.findChildViewById(rootView, R.id.route_end_point_tv);
      if (routeEndPointTv == null) {
        id = R.id.route_end_point_tv;
        break missingId;
      }
      ImageView routeInputImg = ViewBindings.findChildViewById(rootView, R.id.route_input_img);
      if (routeInputImg == null) {
        id = R.id.route_input_img;
        break missingId;
      }
      ImageView routeNameEditImg = ViewBindings.findChildViewById(rootView, R.id.route_name_edit_img);
      if (routeNameEditImg == null) {
        id = R.id.route_name_edit_img;
        break missingId;
      }
      TextView routeNameTv = ViewBindings.findChildViewById(rootView, R.id.route_name_tv);
      if (routeNameTv == null) {
        id = R.id.route_name_tv;
        break missingId;
      }
      TextView routeStartPointTv = ViewBindings.findChildViewById(rootView, R.id.route_start_point_tv);
      if (routeStartPointTv == null) {
        id = R.id.route_start_point_tv;
        break missingId;
      }
      return new ItemCollectRouteBinding((LinearLayout) rootView, collectCheckboxIv,
          collectItemRoot, rlEdit, routeDistanceTv, routeEndPointTv, routeInputImg, routeNameEditImg,
          routeNameTv, routeStartPointTv);
    }
    // The message carries the full resource name, for example
    // com.dalnonia.ianygo.fakegps:id/route_distance_tv when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
