/*
 * Binds the float-mode dialog layout: a FrameLayout root holding close and confirm buttons and two
 * radio buttons. Either inflate overload ends in bind, which looks up the four children in order
 * and builds the binding only if all are present; otherwise it throws, naming the first missing
 * id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogFloatModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button dialogCloseBtn;

  @NonNull
  public final Button dialogConfirmBtn;

  @NonNull
  public final RadioButton dialogFloatModelRb1;

  @NonNull
  public final RadioButton dialogFloatModelRb2;

  /**
   * Stores the views found by bind without checking them. Because the constructor is private, bind
   * is the only path that creates instances.
   */
  private DialogFloatModeBinding(@NonNull FrameLayout rootView, @NonNull Button dialogCloseBtn,
      @NonNull Button dialogConfirmBtn, @NonNull RadioButton dialogFloatModelRb1,
      @NonNull RadioButton dialogFloatModelRb2) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogConfirmBtn = dialogConfirmBtn;
    this.dialogFloatModelRb1 = dialogFloatModelRb1;
    this.dialogFloatModelRb2 = dialogFloatModelRb2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFloatModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled with addView after inflating with attachToRoot false, so the method
   * returns the layout's own FrameLayout rather than the parent. Passing true with a null parent
   * throws a NullPointerException.
   */
  @NonNull
  public static DialogFloatModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_float_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFloatModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run close, confirm, rb1, then rb2. If rb1 is absent, id is left at
    // R.id.dialog_float_model_rb1 and rb2 is never searched.
    missingId: {
      id = R.id.dialog_close_btn;
      Button dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_btn;
      Button dialogConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirmBtn == null) {
        break missingId;
      }

      id = R.id.dialog_float_model_rb1;
      RadioButton dialogFloatModelRb1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFloatModelRb1 == null) {
        break missingId;
      }

      id = R.id.dialog_float_model_rb2;
      RadioButton dialogFloatModelRb2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogFloatModelRb2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast with a
      // ClassCastException.
      return new DialogFloatModeBinding((FrameLayout) rootView, dialogCloseBtn, dialogConfirmBtn,
          dialogFloatModelRb1, dialogFloatModelRb2);
    }
    // Turns the failed id into its resource name for the exception message. This throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
