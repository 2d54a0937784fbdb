/*
 * Binds the Bluetooth tutorial layout, a LinearLayout root holding three numbered link text views.
 * Callers get an instance from either inflate overload or from bind on a view they already have.
 * bind resolves linkTv1, linkTv2 and linkTv3 in that order and fails with the name of the first
 * one absent. A returned binding therefore holds all three views.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentBluetoothTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv1;

  @NonNull
  public final TextView linkTv2;

  @NonNull
  public final TextView linkTv3;

  private FragmentBluetoothTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView linkTv1, @NonNull TextView linkTv2, @NonNull TextView linkTv3) {
    this.rootView = rootView;
    this.linkTv1 = linkTv1;
    this.linkTv2 = linkTv2;
    this.linkTv3 = linkTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters, which suits a caller that will
    // attach or measure the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so attachment happens only in the addView
    // call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bluetooth_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBluetoothTutorialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three lookups share one failure exit. Each null result breaks out with id set to the ID
    // just searched.
    missingId: {
      id = R.id.link_tv1;
      TextView linkTv1 = ViewBindings.findChildViewById(rootView, id);
      if (linkTv1 == null) {
        break missingId;
      }

      id = R.id.link_tv2;
      TextView linkTv2 = ViewBindings.findChildViewById(rootView, id);
      if (linkTv2 == null) {
        break missingId;
      }

      id = R.id.link_tv3;
      TextView linkTv3 = ViewBindings.findChildViewById(rootView, id);
      if (linkTv3 == null) {
        break missingId;
      }

      // Needs a LinearLayout root for the cast, and otherwise throws ClassCastException.
      return new FragmentBluetoothTutorialBinding((LinearLayout) rootView, linkTv1, linkTv2,
          linkTv3);
    }
    // For example, if only link_tv3 is missing, the first two lookups pass and the exception
    // message names link_tv3's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
