/*
 * Binds the multipoint end layout, which exposes only its FrameLayout root and no child views.
 * Because there are no children to look up, bind performs just a null check and a cast.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnonia.ianygo.fakegps.R;

public final class ViewMultipointEndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ViewMultipointEndBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipointEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipointEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multipoint_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipointEndBinding bind(@NonNull View rootView) {
    // The check runs despite the NonNull annotation: a null root throws NullPointerException with
    // the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException.
    return new ViewMultipointEndBinding((FrameLayout) rootView);
  }
}
