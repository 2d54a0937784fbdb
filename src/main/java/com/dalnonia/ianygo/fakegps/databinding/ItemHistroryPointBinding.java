/*
 * Binds the item_histrory_point layout. bind looks up one ImageView and three TextViews below a
 * LinearLayout root and keeps them as public final fields, so code filling the row reads them
 * directly instead of searching again. Both inflate overloads create the view tree and hand it to
 * bind, and getRoot returns the LinearLayout for use as the row view. A binding is returned only
 * when all four children are found.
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

public final class ItemHistroryPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView pointInputImg;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final TextView timeTv;

  private ItemHistroryPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView pointInputImg,
      @NonNull TextView pointNameTv, @NonNull TextView pointTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.pointInputImg = pointInputImg;
    this.pointNameTv = pointNameTv;
    this.pointTv = pointTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistroryPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistroryPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the new root, not the parent, which bind needs;
    // addView below attaches it only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_histrory_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistroryPointBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the first absent child breaks out of
    // the labelled block with id still naming it; when several are absent, this order decides
    // which one is reported.
    missingId: {
      id = R.id.point_input_img;
      ImageView pointInputImg = ViewBindings.findChildViewById(rootView, id);
      if (pointInputImg == null) {
        break missingId;
      }

      id = R.id.point_name_tv;
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, id);
      if (pointNameTv == null) {
        break missingId;
      }

      id = R.id.point_tv;
      TextView pointTv = ViewBindings.findChildViewById(rootView, id);
      if (pointTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new ItemHistroryPointBinding((LinearLayout) rootView, pointInputImg, pointNameTv,
          pointTv, timeTv);
    }
    // getResourceName turns the numeric ID into its full resource name, for example one ending in
    // id/time_tv when only the time view is absent, so the exception names the child rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
