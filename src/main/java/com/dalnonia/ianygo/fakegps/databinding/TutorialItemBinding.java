/*
 * Binds one tutorial entry: a LinearLayout root holding an index label, an image and a text body.
 * bind looks the three children up in a fixed order and stops at the first one missing, so the
 * exception names only that view even if later ones are also absent. inflate routes through bind,
 * so the same check applies to freshly built layouts.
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

public final class TutorialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tutorialContainTv;

  @NonNull
  public final ImageView tutorialImg;

  @NonNull
  public final TextView tutorialIndexTv;

  private TutorialItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tutorialContainTv,
      @NonNull ImageView tutorialImg, @NonNull TextView tutorialIndexTv) {
    this.rootView = rootView;
    this.tutorialContainTv = tutorialContainTv;
    this.tutorialImg = tutorialImg;
    this.tutorialIndexTv = tutorialIndexTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TutorialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than parent because attachToRoot is false; parent, if any,
    // only shapes the layout parameters.
    View root = inflater.inflate(R.layout.tutorial_item, parent, false);
    // Attaching needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TutorialItemBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // Any break out of this labeled block skips the constructor and falls through to the exception
    // below, with id still holding the lookup that failed.
    missingId: {
      id = R.id.tutorial_contain_tv;
      TextView tutorialContainTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainTv == null) {
        break missingId;
      }

      id = R.id.tutorial_img;
      ImageView tutorialImg = ViewBindings.findChildViewById(rootView, id);
      if (tutorialImg == null) {
        break missingId;
      }

      id = R.id.tutorial_index_tv;
      TextView tutorialIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (tutorialIndexTv == null) {
        break missingId;
      }

      return new TutorialItemBinding((LinearLayout) rootView, tutorialContainTv, tutorialImg,
          tutorialIndexTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
