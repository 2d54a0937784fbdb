/*
 * Binds the rocker retract layout, a RelativeLayout root holding one required image exposed as
 * rockerRetract. inflate produces the view tree and hands its root to bind, which either returns a
 * binding with that image or throws naming the missing id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ViewRockerRetractBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rockerRetract;

  private ViewRockerRetractBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rockerRetract) {
    this.rootView = rootView;
    this.rockerRetract = rockerRetract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRockerRetractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRockerRetractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the root itself comes back; a supplied parent only gives layout
    // parameters.
    View root = inflater.inflate(R.layout.view_rocker_retract, parent, false);
    // Requires a non-null parent when true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRockerRetractBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rocker_retract;
      ImageView rockerRetract = ViewBindings.findChildViewById(rootView, id);
      if (rockerRetract == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new ViewRockerRetractBinding((RelativeLayout) rootView, rockerRetract);
    }
    // Reached only via break, with id still set to rocker_retract.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
