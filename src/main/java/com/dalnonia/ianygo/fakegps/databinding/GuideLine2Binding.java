/*
 * Wraps the guide_line2 layout, a FrameLayout root with one ImageView field, ivGuideLine2. inflate
 * builds the tree and passes it to bind. bind returns a binding only when iv_guide_line2 is found,
 * and otherwise throws NullPointerException naming that id.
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

public final class GuideLine2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideLine2;

  private GuideLine2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuideLine2) {
    this.rootView = rootView;
    this.ivGuideLine2 = ivGuideLine2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideLine2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching; the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which bind
    // needs. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.guide_line2, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideLine2Binding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // There is one lookup, so a break always leaves id as R.id.iv_guide_line2.
    missingId: {
      id = R.id.iv_guide_line2;
      ImageView ivGuideLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; another class throws ClassCastException.
      return new GuideLine2Binding((FrameLayout) rootView, ivGuideLine2);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
