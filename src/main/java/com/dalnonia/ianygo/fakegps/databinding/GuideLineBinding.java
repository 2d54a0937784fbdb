/*
 * Binds the guide_line layout, a FrameLayout root holding one ImageView, to typed fields. Both
 * inflate overloads build the view tree and hand it to bind, which looks up the image and either
 * returns a binding or throws an exception naming the absent id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Instances come only from bind, so a binding always holds a non-null image view found under the
 * root.
 */
public final class GuideLineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideLine;

  private GuideLineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuideLine) {
    this.rootView = rootView;
    this.ivGuideLine = ivGuideLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater size layout params for that parent's
    // type. Attachment, if asked for, is done by hand on the next lines, so a true flag with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.guide_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      ImageView ivGuideLine = ViewBindings.findChildViewById(rootView, R.id.iv_guide_line);
      if (ivGuideLine == null) {
        id = R.id.iv_guide_line;
        break missingId;
      }

      return new GuideLineBinding((FrameLayout) rootView, ivGuideLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
