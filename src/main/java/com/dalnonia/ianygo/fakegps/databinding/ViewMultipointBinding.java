/*
 * Binds the multipoint node layout, a ConstraintLayout root with one required text view exposed as
 * nodeTv. inflate creates the view tree and passes its root to bind, which throws instead of
 * returning a binding when the text view cannot be found.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ViewMultipointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nodeTv;

  private ViewMultipointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nodeTv) {
    this.rootView = rootView;
    this.nodeTv = nodeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own top view; passing parent still lets
    // it provide layout parameters.
    View root = inflater.inflate(R.layout.view_multipoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipointBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.node_tv;
      TextView nodeTv = ViewBindings.findChildViewById(rootView, id);
      if (nodeTv == null) {
        break missingId;
      }

      // ClassCastException results if the layout root is not a ConstraintLayout.
      return new ViewMultipointBinding((ConstraintLayout) rootView, nodeTv);
    }
    // For example, a missing node_tv yields a message ending with its resource name in
    // package:id/node_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
