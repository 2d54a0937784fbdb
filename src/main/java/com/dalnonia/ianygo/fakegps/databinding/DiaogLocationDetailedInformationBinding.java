/*
 * Binds the views of the diaog_location_detailed_information layout to typed fields: a close
 * button, an image used as a collect control, and three text views. inflate builds the tree and
 * calls bind. bind resolves each id in field order and constructs the binding once all five are
 * found. If any one is absent, bind throws a NullPointerException naming that id instead of
 * returning a partly filled binding.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DiaogLocationDetailedInformationBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed through getRoot. bind casts the given View to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCloseBtn;

  /**
   * Bound as an ImageView even though the field name ends in Btn, so callers get ImageView methods
   * here, not Button ones.
   */
  @NonNull
  public final ImageView dialogCollectBtn;

  @NonNull
  public final TextView dialogDistanceTv;

  @NonNull
  public final TextView dialogLocationNameTv;

  @NonNull
  public final TextView dialogLocationTv;

  private DiaogLocationDetailedInformationBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCloseBtn, @NonNull ImageView dialogCollectBtn,
      @NonNull TextView dialogDistanceTv, @NonNull TextView dialogLocationNameTv,
      @NonNull TextView dialogLocationTv) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogCollectBtn = dialogCollectBtn;
    this.dialogDistanceTv = dialogDistanceTv;
    this.dialogLocationNameTv = dialogLocationNameTv;
    this.dialogLocationTv = dialogLocationTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogLocationDetailedInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching. The caller supplies the root to whatever hosts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogLocationDetailedInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is what gets bound and returned. The parent
    // is used for layout params only.
    View root = inflater.inflate(R.layout.diaog_location_detailed_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogLocationDetailedInformationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // dialog_close_btn is checked first. A layout missing every view reports this id.
      id = R.id.dialog_close_btn;
      Button dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_collect_btn;
      ImageView dialogCollectBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCollectBtn == null) {
        break missingId;
      }

      id = R.id.dialog_distance_tv;
      TextView dialogDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceTv == null) {
        break missingId;
      }

      id = R.id.dialog_location_name_tv;
      TextView dialogLocationNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLocationNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_location_tv;
      TextView dialogLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLocationTv == null) {
        break missingId;
      }

      // All five lookups succeeded, so every public field of the new binding points into this
      // root's tree.
      return new DiaogLocationDetailedInformationBinding((LinearLayout) rootView, dialogCloseBtn,
          dialogCollectBtn, dialogDistanceTv, dialogLocationNameTv, dialogLocationTv);
    }
    // The message uses the resource name of the failing id, for example one ending in
    // ":id/dialog_location_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
