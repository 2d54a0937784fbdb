/*
 * Binds the item_collect_point layout to typed fields: a LinearLayout root, a checkbox image, an
 * input image, a name-edit image, name and point text views, and a RelativeLayout. inflate builds
 * the tree and passes it to bind, which looks up the children in order and throws an exception
 * naming the first absent id. One field, collectPointItemRoot, is the root itself rather than a
 * looked-up child, so it and getRoot() return the same object.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ItemCollectPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView collectCheckboxIv;

  @NonNull
  public final LinearLayout collectPointItemRoot;

  @NonNull
  public final ImageView pointInputImg;

  @NonNull
  public final ImageView pointNameEditImg;

  @NonNull
  public final TextView pointNameTv;

  @NonNull
  public final TextView pointTv;

  @NonNull
  public final RelativeLayout rlEdit;

  /**
   * The root is passed twice, as rootView and as collectPointItemRoot.
   */
  private ItemCollectPointBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView collectCheckboxIv, @NonNull LinearLayout collectPointItemRoot,
      @NonNull ImageView pointInputImg, @NonNull ImageView pointNameEditImg,
      @NonNull TextView pointNameTv, @NonNull TextView pointTv, @NonNull RelativeLayout rlEdit) {
    this.rootView = rootView;
    this.collectCheckboxIv = collectCheckboxIv;
    this.collectPointItemRoot = collectPointItemRoot;
    this.pointInputImg = pointInputImg;
    this.pointNameEditImg = pointNameEditImg;
    this.pointNameTv = pointNameTv;
    this.pointTv = pointTv;
    this.rlEdit = rlEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The flag only decides whether it is added to
    // parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collect_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPointBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // If the checkbox is missing, the error is raised before the root is cast, so a wrong root
      // type surfaces only once this view is found.
      ImageView collectCheckboxIv = ViewBindings.findChildViewById(rootView, R.id.collect_checkbox_iv);
      if (collectCheckboxIv == null) {
        id = R.id.collect_checkbox_iv;
        break missingId;
      }

      // Taken by cast instead of findChildViewById, which searches only descendants and so cannot
      // return the root. No null check is needed because rootView is non-null.
      LinearLayout collectPointItemRoot = (LinearLayout) rootView;

      ImageView pointInputImg = ViewBindings.findChildViewById(rootView, R.id.point_input_img);
      if (pointInputImg == null) {
        id = R.id.point_input_img;
        break missingId;
      }
      ImageView pointNameEditImg = ViewBindings.findChildViewById(rootView, R.id.point_name_edit_img);
      if (pointNameEditImg == null) {
        id = R.id.point_name_edit_img;
        break missingId;
      }
      TextView pointNameTv = ViewBindings.findChildViewById(rootView, R.id.point_name_tv);
      if (pointNameTv == null) {
        id = R.id.point_name_tv;
        break missingId;
      }
      TextView pointTv = ViewBindings.findChildViewById(rootView, R.id.point_tv);
      if (pointTv == null) {
        id = R.id.point_tv;
        break missingId;
      }
      // rlEdit is checked last, so it is named in the error only when the other five looked-up
      // views exist.
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, R.id.rl_edit);
      if (rlEdit == null) {
        id = R.id.rl_edit;
        break missingId;
      }
      return new ItemCollectPointBinding((LinearLayout) rootView, collectCheckboxIv,
          collectPointItemRoot, pointInputImg, pointNameEditImg, pointNameTv, pointTv, rlEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
