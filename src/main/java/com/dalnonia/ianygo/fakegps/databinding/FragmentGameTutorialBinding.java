/*
 * Binds layout fragment_game_tutorial, whose root is a LinearLayout, to two required TextViews,
 * link_tv1 and link_tv2. inflate delegates to bind, which checks both views in order and
 * constructs the instance only when both exist. Otherwise it throws, naming the first missing id.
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

public final class FragmentGameTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView linkTv1;

  @NonNull
  public final TextView linkTv2;

  /**
   * Only bind calls this, so both TextViews are non-null.
   */
  private FragmentGameTutorialBinding(@NonNull LinearLayout rootView, @NonNull TextView linkTv1,
      @NonNull TextView linkTv2) {
    this.rootView = rootView;
    this.linkTv1 = linkTv1;
    this.linkTv2 = linkTv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_game_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameTutorialBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // link_tv1 is checked first. If both views are missing, only link_tv1 appears in the
      // message.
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

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentGameTutorialBinding((LinearLayout) rootView, linkTv1, linkTv2);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
