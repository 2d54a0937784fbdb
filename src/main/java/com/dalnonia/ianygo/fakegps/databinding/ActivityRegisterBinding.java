/*
 * Binds the registration screen's layout to sixteen typed view fields: email, code, password and
 * confirmation inputs, their error texts and toggle buttons, a checkbox group and the action
 * buttons. Both inflate paths finish in bind, which resolves every view under a FrameLayout root
 * before the constructor runs, so each public field is non-null once an instance exists. Callers
 * can therefore read these fields without null checks. A layout that lacks any listed id fails at
 * bind time rather than later, when the view is first used.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; every public field is a view found beneath this
   * root.
   */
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
  public final Button sendCodeBtn;

  @NonNull
  public final Button signUpBtn;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backBtn,
      @NonNull EditText codeEt, @NonNull TextView confirmErrorTv, @NonNull EditText confirmEt,
      @NonNull ImageButton confirmToggleBtn, @NonNull ImageButton emailClearBtn,
      @NonNull TextView emailErrorTv, @NonNull EditText emailEt, @NonNull FrameLayout loginCheckFl,
      @NonNull TextView loginCheckTv, @NonNull CheckBox loginCheckbox, @NonNull TextView pwdErrorTv,
      @NonNull EditText pwdEt, @NonNull ImageButton pwdToggleBtn, @NonNull Button sendCodeBtn,
      @NonNull Button signUpBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.codeEt = codeEt;
    this.confirmErrorTv = confirmErrorTv;
    this.confirmEt = confirmEt;
    this.confirmToggleBtn = confirmToggleBtn;
    this.emailClearBtn = emailClearBtn;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.loginCheckFl = loginCheckFl;
    this.loginCheckTv = loginCheckTv;
    this.loginCheckbox = loginCheckbox;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.pwdToggleBtn = pwdToggleBtn;
    this.sendCodeBtn = sendCodeBtn;
    this.signUpBtn = signUpBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while still returning the inflated view itself; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the sixteen ids is assigned to id before its lookup. A missing view therefore reports
   * its own name, for example com.dalnonia.ianygo.fakegps:id/code_et, and the check stops there.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labeled block works as a forward jump: every break skips the constructor call and lands
    // on the error path below the block.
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

      // email_et is checked after email_clear_btn and email_error_tv because lookups follow
      // alphabetical id order. A layout missing several views reports only the first one in this
      // sequence.
      id = R.id.email_et;
      EditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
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

      id = R.id.send_code_btn;
      Button sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.sign_up_btn;
      Button signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Neighbouring parameters share
      // types such as EditText and ImageButton, so a swap would still compile and bind the wrong
      // view.
      return new ActivityRegisterBinding((FrameLayout) rootView, backBtn, codeEt, confirmErrorTv,
          confirmEt, confirmToggleBtn, emailClearBtn, emailErrorTv, emailEt, loginCheckFl,
          loginCheckTv, loginCheckbox, pwdErrorTv, pwdEt, pwdToggleBtn, sendCodeBtn, signUpBtn);
    }
    // Reached only through a break. getResourceName gives package, type and entry, so the message
    // identifies the view even though the code held only an int.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to handle it and a broken
    // layout fails at bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
