/*
 * Binds the eleven views of the diaog_input_collect_route_name layout to typed fields: images,
 * linear layouts, texts, a ResizableEditText and an AppCompatButton. Both inflate overloads create
 * the tree and delegate to bind. bind looks up every id in a fixed order and returns a binding
 * only when all of them resolve. The first id that does not resolve is turned into its resource
 * name and thrown as a NullPointerException, so a layout edit that drops or renames a view fails
 * at bind time. getRoot returns the RelativeLayout that all the fields live under.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.ResizableEditText;

public final class DiaogInputCollectRouteNameBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts its argument to RelativeLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogDistanceImg;

  /**
   * Bound as a LinearLayout and required like the other views. Binding fails if the layout loses
   * this id.
   */
  @NonNull
  public final LinearLayout dialogDistanceLl;

  @NonNull
  public final TextView dialogDistanceTv;

  @NonNull
  public final ImageView dialogEndLocationImg;

  @NonNull
  public final LinearLayout dialogEndLocationLl;

  @NonNull
  public final TextView dialogEndLocationTv;

  @NonNull
  public final ImageView dialogRouteCrossImg;

  /**
   * Typed as ResizableEditText, so the view under this id must be that class or a subclass, or the
   * typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final ResizableEditText dialogRouteNameTv;

  /**
   * Typed as AppCompatButton rather than Button, so the view under this id must be an
   * AppCompatButton or a subclass of it.
   */
  @NonNull
  public final AppCompatButton dialogSaveBtn;

  @NonNull
  public final ImageView dialogStartLocationImg;

  @NonNull
  public final TextView dialogStartLocationTv;

  private DiaogInputCollectRouteNameBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogDistanceImg, @NonNull LinearLayout dialogDistanceLl,
      @NonNull TextView dialogDistanceTv, @NonNull ImageView dialogEndLocationImg,
      @NonNull LinearLayout dialogEndLocationLl, @NonNull TextView dialogEndLocationTv,
      @NonNull ImageView dialogRouteCrossImg, @NonNull ResizableEditText dialogRouteNameTv,
      @NonNull AppCompatButton dialogSaveBtn, @NonNull ImageView dialogStartLocationImg,
      @NonNull TextView dialogStartLocationTv) {
    this.rootView = rootView;
    this.dialogDistanceImg = dialogDistanceImg;
    this.dialogDistanceLl = dialogDistanceLl;
    this.dialogDistanceTv = dialogDistanceTv;
    this.dialogEndLocationImg = dialogEndLocationImg;
    this.dialogEndLocationLl = dialogEndLocationLl;
    this.dialogEndLocationTv = dialogEndLocationTv;
    this.dialogRouteCrossImg = dialogRouteCrossImg;
    this.dialogRouteNameTv = dialogRouteNameTv;
    this.dialogSaveBtn = dialogSaveBtn;
    this.dialogStartLocationImg = dialogStartLocationImg;
    this.dialogStartLocationTv = dialogStartLocationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogInputCollectRouteNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for hosting the root in a dialog: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogInputCollectRouteNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so the returned View is the layout root even when a parent is
    // given. Attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.diaog_input_collect_route_name, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null whenever attachToParent is
      // true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogInputCollectRouteNameBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups follow the order of the fields. For example, if dialog_distance_img is present but
      // dialog_distance_ll is missing, the block exits with id still holding dialog_distance_ll,
      // and the message ends in ":id/dialog_distance_ll".
      id = R.id.dialog_distance_img;
      ImageView dialogDistanceImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceImg == null) {
        break missingId;
      }

      id = R.id.dialog_distance_ll;
      LinearLayout dialogDistanceLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceLl == null) {
        break missingId;
      }

      id = R.id.dialog_distance_tv;
      TextView dialogDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDistanceTv == null) {
        break missingId;
      }

      id = R.id.dialog_end_location_img;
      ImageView dialogEndLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndLocationImg == null) {
        break missingId;
      }

      id = R.id.dialog_end_location_ll;
      LinearLayout dialogEndLocationLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndLocationLl == null) {
        break missingId;
      }

      id = R.id.dialog_end_location_tv;
      TextView dialogEndLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogEndLocationTv == null) {
        break missingId;
      }

      id = R.id.dialog_route_cross_img;
      ImageView dialogRouteCrossImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogRouteCrossImg == null) {
        break missingId;
      }

      // The local variable is only a lookup result. It becomes the public field only if every
      // later lookup also succeeds.
      id = R.id.dialog_route_name_tv;
      ResizableEditText dialogRouteNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogRouteNameTv == null) {
        break missingId;
      }

      id = R.id.dialog_save_btn;
      AppCompatButton dialogSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSaveBtn == null) {
        break missingId;
      }

      id = R.id.dialog_start_location_img;
      ImageView dialogStartLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartLocationImg == null) {
        break missingId;
      }

      id = R.id.dialog_start_location_tv;
      TextView dialogStartLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartLocationTv == null) {
        break missingId;
      }

      // Only reached when none of the eleven lookups returned null. The argument order must match
      // the constructor parameters, because several neighbouring parameters share a type.
      return new DiaogInputCollectRouteNameBinding((RelativeLayout) rootView, dialogDistanceImg,
          dialogDistanceLl, dialogDistanceTv, dialogEndLocationImg, dialogEndLocationLl,
          dialogEndLocationTv, dialogRouteCrossImg, dialogRouteNameTv, dialogSaveBtn,
          dialogStartLocationImg, dialogStartLocationTv);
    }
    // id holds the last id assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
