/*
 * Collects thirteen ID'd views of activity_login_email into final fields: the e-mail and password
 * inputs with their error texts and buttons, a RecyclerView, three login_check views, forgot_tv
 * and the sign-in button. inflate creates the tree and passes it to bind. bind checks the IDs in
 * alphabetical order and throws on the first gap. bind only finds views; it sets no listener, text
 * or state.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds the e-mail sign-in views of activity_login_email.
 */
public final class ActivityLoginEmailBinding implements ViewBinding {
  /**
   * getRoot returns this with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton emailClearBtn;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final EditText emailEt;

  /**
   * If the view at email_rv is not a RecyclerView, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView emailRv;

  @NonNull
  public final TextView forgotTv;

  /**
   * loginCheckFl, loginCheckTv and loginCheckbox are three separate views of different types, and
   * bind requires all three.
   */
  @NonNull
  public final FrameLayout loginCheckFl;

  @NonNull
  public final TextView loginCheckTv;

  @NonNull
  public final CheckBox loginCheckbox;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageButton pwdToggleBtn;

  @NonNull
  public final Button signInBtn;

  /**
   * Reachable only from bind, so every instance has all thirteen views set.
   */
  private ActivityLoginEmailBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn, @NonNull ImageButton emailClearBtn, @NonNull TextView emailErrorTv, @NonNull EditText emailEt, @NonNull RecyclerView emailRv, @NonNull TextView forgotTv, @NonNull FrameLayout loginCheckFl, @NonNull TextView loginCheckTv, @NonNull CheckBox loginCheckbox, @NonNull TextView pwdErrorTv, @NonNull EditText pwdEt, @NonNull ImageButton pwdToggleBtn, @NonNull Button signInBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailClearBtn = emailClearBtn;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.emailRv = emailRv;
    this.forgotTv = forgotTv;
    this.loginCheckFl = loginCheckFl;
    this.loginCheckTv = loginCheckTv;
    this.loginCheckbox = loginCheckbox;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.pwdToggleBtn = pwdToggleBtn;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // BaseActivityVB's reflective lookup of inflate(LayoutInflater) resolves to this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.activity_login_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups run in a row. For example, a layout without pwd_et clears ten of them and
    // fails on the eleventh, with id left at pwd_et.
    missingId: {
      id = R.id.back_btn;
      // A found view counts even if it is hidden; only an absent view stops bind.
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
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

      id = R.id.email_rv;
      RecyclerView emailRv = ViewBindings.findChildViewById(rootView, id);
      if (emailRv == null) {
        break missingId;
      }

      id = R.id.forgot_tv;
      TextView forgotTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotTv == null) {
        break missingId;
      }

      id = R.id.login_check_fl;
      FrameLayout loginCheckFl = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckFl == null) {
        break missingId;
      }

      id = R.id.login_check_tv;
      TextView loginCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckTv == null) {
        break missingId;
      }

      id = R.id.login_checkbox;
      CheckBox loginCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (loginCheckbox == null) {
        break missingId;
      }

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

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a FrameLayout is noticed only after all
      // thirteen lookups succeed.
      return new ActivityLoginEmailBinding((FrameLayout) rootView, backBtn, emailClearBtn, emailErrorTv, emailEt, emailRv, forgotTv, loginCheckFl, loginCheckTv, loginCheckbox, pwdErrorTv, pwdEt, pwdToggleBtn, signInBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, ending in :id/pwd_et for example, rather than the
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
