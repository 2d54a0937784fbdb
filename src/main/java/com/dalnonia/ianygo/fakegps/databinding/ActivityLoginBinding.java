/*
 * Wraps activity_login's back control and three buttons in typed fields. A caller inflates the
 * layout or binds an existing tree. bind finds back_btn, sign_in_dalnonia_btn, sign_in_google_btn
 * and sign_up_btn in that order. It stops at the first one not found and throws with its resource
 * name.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds the four buttons of activity_login.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the view at back_btn stops being an ImageButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final Button signInDalnoniaBtn;

  @NonNull
  public final Button signInGoogleBtn;

  @NonNull
  public final Button signUpBtn;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull Button signInDalnoniaBtn, @NonNull Button signInGoogleBtn,
      @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.signInDalnoniaBtn = signInDalnoniaBtn;
    this.signInGoogleBtn = signInGoogleBtn;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The root stays private; callers reach it only through this getter.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Example: a layout without sign_up_btn passes three lookups, then leaves the block with id
    // set to sign_up_btn.
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches the root's descendants, never the root itself.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_dalnonia_btn;
      Button signInDalnoniaBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInDalnoniaBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_google_btn;
      Button signInGoogleBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInGoogleBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast is the only check of the root's own type.
      return new ActivityLoginBinding((RelativeLayout) rootView, backBtn, signInDalnoniaBtn,
          signInGoogleBtn, signUpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
