/*
 * Binds the two buttons of the dialog_warn_fly_cd_close layout to typed fields. Either inflate
 * overload inflates the layout and hands its root to bind, which finds each button by id. A
 * missing button produces a NullPointerException that names its id, so a layout edit that drops or
 * renames one surfaces at binding time rather than later.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.FadeClickButton;

public final class DialogWarnFlyCdCloseBinding implements ViewBinding {
  /**
   * Holds whatever root bind received, cast to FrameLayout. A layout whose root has another type
   * fails at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FadeClickButton cancel;

  @NonNull
  public final FadeClickButton confirm;

  private DialogWarnFlyCdCloseBinding(@NonNull FrameLayout rootView,
      @NonNull FadeClickButton cancel, @NonNull FadeClickButton confirm) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarnFlyCdCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarnFlyCdCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The root is added to it below, and only when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.dialog_warn_fly_cd_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarnFlyCdCloseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks run in field order. If both buttons are missing, the error names cancel, because
      // the block exits at the first failure.
      id = R.id.cancel;
      FadeClickButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      FadeClickButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // Constructed only after both lookups passed, so neither button field can be null
      // afterwards.
      return new DialogWarnFlyCdCloseBinding((FrameLayout) rootView, cancel, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
