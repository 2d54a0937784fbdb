/*
 * Holds the views of the dialog_prompt_open_mock layout: a LinearLayout root and three buttons for
 * close, detailed tutorial and open settings. The inflate overloads build the view tree and hand
 * it to bind, which is also the entry point for an already-inflated view. bind requires all three
 * buttons and reports the first one it cannot find, so code that receives an instance can use
 * every field without null checks.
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

public final class DialogPromptOpenMockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeBtn;

  @NonNull
  public final Button detailedTutorialBtn;

  @NonNull
  public final Button openSettingsBtn;

  private DialogPromptOpenMockBinding(@NonNull LinearLayout rootView, @NonNull Button closeBtn,
      @NonNull Button detailedTutorialBtn, @NonNull Button openSettingsBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailedTutorialBtn = detailedTutorialBtn;
    this.openSettingsBtn = openSettingsBtn;
  }

  /**
   * Returns the LinearLayout that callers install as the dialog's content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPromptOpenMockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a free-standing view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptOpenMockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here means this line never attaches the view. A parent is attached only
    // through addView, and only when attachToParent is true, which also requires that parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_prompt_open_mock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptOpenMockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked order is close_btn, detailed_tutorial_btn, then open_settings_btn. For example, a
    // layout missing only open_settings_btn passes the first two checks and throws with
    // open_settings_btn's name.
    missingId: {
      id = R.id.close_btn;
      Button closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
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

      // This cast fails with a ClassCastException unless the layout's root is a LinearLayout.
      return new DialogPromptOpenMockBinding((LinearLayout) rootView, closeBtn, detailedTutorialBtn,
          openSettingsBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
