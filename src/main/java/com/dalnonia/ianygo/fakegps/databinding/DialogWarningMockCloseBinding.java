/*
 * Binds the three buttons of the dialog_warning_mock_close layout to typed fields. Callers either
 * inflate the layout through one of the inflate overloads or pass an existing root to bind. Each
 * button is looked up by id in declaration order. The first one not found ends the lookup with a
 * NullPointerException naming its id, so the binding never exists with a missing view.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogWarningMockCloseBinding implements ViewBinding {
  /**
   * Root of the bound tree. Cast from the View given to bind, so that layout's root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelMoveBtn;

  @NonNull
  public final Button detailedTutorialBtn;

  @NonNull
  public final Button openSettingsBtn;

  private DialogWarningMockCloseBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelMoveBtn, @NonNull Button detailedTutorialBtn,
      @NonNull Button openSettingsBtn) {
    this.rootView = rootView;
    this.cancelMoveBtn = cancelMoveBtn;
    this.detailedTutorialBtn = detailedTutorialBtn;
    this.openSettingsBtn = openSettingsBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningMockCloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching. The returned root is
    // free for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningMockCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflate returns the root itself. With
    // attachToParent true, a null parent makes the addView below throw.
    View root = inflater.inflate(R.layout.dialog_warning_mock_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningMockCloseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Only the root's descendants are searched. An id set on the root view itself would not be
      // found here.
      id = R.id.cancel_move_btn;
      Button cancelMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelMoveBtn == null) {
        break missingId;
      }

      id = R.id.detailed_tutorial_btn;
      Button detailedTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (detailedTutorialBtn == null) {
        break missingId;
      }

      id = R.id.open_settings_btn;
      Button openSettingsBtn = ViewBindings.findChildViewById(rootView, id);
      if (openSettingsBtn == null) {
        break missingId;
      }

      // Every button was found, so the binding is built with all three fields set.
      return new DialogWarningMockCloseBinding((LinearLayout) rootView, cancelMoveBtn,
          detailedTutorialBtn, openSettingsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
