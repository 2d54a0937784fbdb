/*
 * Binds the dialog_overlays_permission layout, exposing its root frame and two buttons: cancel and
 * go-setting. inflate always creates the view tree unattached, attaches it only on request, and
 * then passes it to bind. bind resolves both ids before it constructs the holder, so a layout that
 * lacks either button fails before any caller can use the instance.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogOverlaysPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button goSettingBtn;

  /**
   * Only bind calls this, so both buttons are already known to exist.
   */
  private DialogOverlaysPermissionBinding(@NonNull FrameLayout rootView,
      @NonNull Button cancelBtn, @NonNull Button goSettingBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.goSettingBtn = goSettingBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOverlaysPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOverlaysPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView afterwards keeps the root's layout params while
    // letting the caller decide whether to attach.
    View root = inflater.inflate(R.layout.dialog_overlays_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOverlaysPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // cancel_btn is checked first; if both buttons are missing, only cancel_btn appears in the
    // error.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.go_setting_btn;
      Button goSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSettingBtn == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top view has to be that type.
      return new DialogOverlaysPermissionBinding((FrameLayout) rootView, cancelBtn, goSettingBtn);
    }
    // The id left by the break is converted to its resource name for the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
