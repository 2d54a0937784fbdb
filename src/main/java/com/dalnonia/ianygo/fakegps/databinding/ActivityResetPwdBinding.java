/*
 * Binds the password reset screen's layout to thirteen typed child views plus its FrameLayout
 * root. These are email, code, password and confirmation inputs with their error texts, a clear
 * button, two toggle buttons, and send-code, reset and back buttons. inflate builds the tree and
 * delegates to bind, which resolves the children in alphabetical id order and then casts the root.
 * The first child not found ends binding with a NullPointerException naming its resource id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView confirmErrorTv;

  @NonNull
  public final EditText confirmEt;

  @NonNull
  public final ImageButton confirmToggleBtn;

  @NonNull
  public final ImageButton emailClearBtn;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageButton pwdToggleBtn;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final Button sendCodeBtn;

  /**
   * Shares most field names with the registration binding, but it has no checkbox views and has
   * resetBtn where that one has signUpBtn. The two remain distinct types that cannot stand in for
   * each other.
   */
  private ActivityResetPwdBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull EditText codeEt, @NonNull TextView confirmErrorTv, @NonNull EditText confirmEt,
      @NonNull ImageButton confirmToggleBtn, @NonNull ImageButton emailClearBtn,
      @NonNull TextView emailErrorTv, @NonNull EditText emailEt, @NonNull TextView pwdErrorTv,
      @NonNull EditText pwdEt, @NonNull ImageButton pwdToggleBtn, @NonNull Button resetBtn,
      @NonNull Button sendCodeBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.confirmErrorTv = confirmErrorTv;
    this.confirmEt = confirmEt;
    this.confirmToggleBtn = confirmToggleBtn;
    this.emailClearBtn = emailClearBtn;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.pwdToggleBtn = pwdToggleBtn;
    this.resetBtn = resetBtn;
    this.sendCodeBtn = sendCodeBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. When it is true, addView attaches the root
    // afterwards, so bind still receives the layout's own top view.
    View root = inflater.inflate(R.layout.activity_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // A break leaves this block without reaching the return, so the code after the block runs only
    // when a lookup came back null.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.confirm_error_tv;
      TextView confirmErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmErrorTv == null) {
        break missingId;
      }

      id = R.id.confirm_et;
      EditText confirmEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmEt == null) {
        break missingId;
      }

      id = R.id.confirm_toggle_btn;
      ImageButton confirmToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmToggleBtn == null) {
        break missingId;
      }

      id = R.id.email_clear_btn;
      ImageButton emailClearBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailClearBtn == null) {
        break missingId;
      }

      id = R.id.email_error_tv;
      TextView emailErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (emailErrorTv == null) {
        break missingId;
      }

      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      // pwd_error_tv precedes pwd_et because ids are checked alphabetically; for example, a layout
      // lacking both reports only pwd_error_tv.
      id = R.id.pwd_error_tv;
      TextView pwdErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdErrorTv == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwd_toggle_btn;
      ImageButton pwdToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdToggleBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.send_code_btn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a FrameLayout. Parameters of identical types sit
      // next to each other, so their order here must follow the constructor.
      return new ActivityResetPwdBinding((FrameLayout) rootView, backBtn, codeEt, confirmErrorTv,
          confirmEt, confirmToggleBtn, emailClearBtn, emailErrorTv, emailEt, pwdErrorTv, pwdEt,
          pwdToggleBtn, resetBtn, sendCodeBtn);
    }
    // For example, with send_code_btn absent the message reads Missing required view with ID:
    // com.dalnonia.ianygo.fakegps:id/send_code_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure also propagates out of both inflate methods and no instance is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
