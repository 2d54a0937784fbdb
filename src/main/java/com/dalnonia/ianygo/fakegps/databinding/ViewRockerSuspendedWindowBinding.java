/*
 * Binds the suspended rocker window: a RelativeLayout root with close and move images, a
 * RockerView and a ScaleImage. bind resolves the four children in order and throws on the first
 * missing one. Each lookup result is assigned straight to its declared type, so a view with a
 * matching id but another class fails with ClassCastException rather than a null result. inflate
 * funnels through bind, so a freshly inflated window gets the same checks.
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
import com.dalnonia.ianygo.fakegps.ui.view.RockerView;
import com.dalnonia.ianygo.fakegps.ui.view.ScaleImage;

public final class ViewRockerSuspendedWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView moveIv;

  @NonNull
  public final RockerView rockerXYView;

  @NonNull
  public final ScaleImage scaleIv;

  private ViewRockerSuspendedWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull ImageView moveIv, @NonNull RockerView rockerXYView,
      @NonNull ScaleImage scaleIv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.moveIv = moveIv;
    this.rockerXYView = rockerXYView;
    this.scaleIv = scaleIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRockerSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRockerSuspendedWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the window's own root; parent, when non-null, only sets layout
    // parameters.
    View root = inflater.inflate(R.layout.view_rocker_suspended_window, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRockerSuspendedWindowBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // For example, if rockerXY_View is absent, close_iv and move_iv are found, the break fires
    // with id set to rockerXY_View, and scale_iv is never looked up.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.move_iv;
      ImageView moveIv = ViewBindings.findChildViewById(rootView, id);
      if (moveIv == null) {
        break missingId;
      }

      id = R.id.rockerXY_View;
      RockerView rockerXYView = ViewBindings.findChildViewById(rootView, id);
      if (rockerXYView == null) {
        break missingId;
      }

      id = R.id.scale_iv;
      ScaleImage scaleIv = ViewBindings.findChildViewById(rootView, id);
      if (scaleIv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ViewRockerSuspendedWindowBinding((RelativeLayout) rootView, closeIv, moveIv,
          rockerXYView, scaleIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
