/*
 * Binds the item_histrory_route layout: five TextViews and one ImageView below a LinearLayout root
 * are found once by bind and exposed as public final fields for the code that fills a route row.
 * Both inflate overloads build the view tree and finish in bind, and getRoot hands back the
 * LinearLayout. Either every child is found and a binding is returned, or bind throws with the
 * name of the missing one.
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

public final class ItemHistroryRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView routeDistanceTv;

  @NonNull
  public final TextView routeEndPointTv;

  @NonNull
  public final ImageView routeInputImg;

  @NonNull
  public final TextView routeNameTv;

  @NonNull
  public final TextView routeStartPointTv;

  @NonNull
  public final TextView timeTv;

  private ItemHistroryRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView routeDistanceTv, @NonNull TextView routeEndPointTv,
      @NonNull ImageView routeInputImg, @NonNull TextView routeNameTv,
      @NonNull TextView routeStartPointTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.routeDistanceTv = routeDistanceTv;
    this.routeEndPointTv = routeEndPointTv;
    this.routeInputImg = routeInputImg;
    this.routeNameTv = routeNameTv;
    this.routeStartPointTv = routeStartPointTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroryRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroryRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root rather than the parent; a given
    // parent still supplies layout params, and addView attaches the root only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_histrory_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroryRouteBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order distance, end point, image, name, start point, time, and id is set
    // before each, so after a break it holds the ID of the first absent child in that order.
    missingId: {
      id = R.id.route_distance_tv;
      TextView routeDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceTv == null) {
        break missingId;
      }

      id = R.id.route_end_point_tv;
      TextView routeEndPointTv = ViewBindings.findChildViewById(rootView, id);
      if (routeEndPointTv == null) {
        break missingId;
      }

      id = R.id.route_input_img;
      ImageView routeInputImg = ViewBindings.findChildViewById(rootView, id);
      if (routeInputImg == null) {
        break missingId;
      }

      id = R.id.route_name_tv;
      TextView routeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (routeNameTv == null) {
        break missingId;
      }

      id = R.id.route_start_point_tv;
      TextView routeStartPointTv = ViewBindings.findChildViewById(rootView, id);
      if (routeStartPointTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six children are found, so a root of another
      // type surfaces as ClassCastException only once every lookup has succeeded.
      return new ItemHistroryRouteBinding((LinearLayout) rootView, routeDistanceTv, routeEndPointTv,
          routeInputImg, routeNameTv, routeStartPointTv, timeTv);
    }
    // The message carries the resource name from getResourceName; for instance, with route_name_tv
    // absent but the first three present, id equals R.id.route_name_tv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
