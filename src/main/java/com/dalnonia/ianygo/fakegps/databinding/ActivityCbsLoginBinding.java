/*
 * Binds activity_cbs_login, a RelativeLayout root for a sign-in screen holding email and password
 * inputs, their containers, clear and toggle image buttons, error texts, a RecyclerView, text
 * links, an image and a sign-in button. inflate creates the tree and always ends in bind, which
 * looks up all fifteen ids in a fixed order and calls the private constructor only when every one
 * exists. Callers then reach each view through a final field and the root through getRoot. Any
 * missing id stops the binding with an exception that names that id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityCbsLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ImageButton emailClearBtn;

  @NonNull
  public final TextView emailErrorTv;

  @NonNull
  public final EditText emailEt;

  @NonNull
  public final LinearLayout emailLl;

  @NonNull
  public final RecyclerView emailRv;

  @NonNull
  public final TextView forgotTv;

  @NonNull
  public final ImageView googleLoginIv;

  @NonNull
  public final TextView pwdErrorTv;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final LinearLayout pwdLl;

  @NonNull
  public final ImageButton pwdToggleBtn;

  @NonNull
  public final TextView registerTv;

  @NonNull
  public final Button signInBtn;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so every instance comes from bind with all fifteen views already checked for null.
   */
  private ActivityCbsLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ImageButton emailClearBtn, @NonNull TextView emailErrorTv, @NonNull EditText emailEt,
      @NonNull LinearLayout emailLl, @NonNull RecyclerView emailRv, @NonNull TextView forgotTv,
      @NonNull ImageView googleLoginIv, @NonNull TextView pwdErrorTv, @NonNull EditText pwdEt,
      @NonNull LinearLayout pwdLl, @NonNull ImageButton pwdToggleBtn, @NonNull TextView registerTv,
      @NonNull Button signInBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailClearBtn = emailClearBtn;
    this.emailErrorTv = emailErrorTv;
    this.emailEt = emailEt;
    this.emailLl = emailLl;
    this.emailRv = emailRv;
    this.forgotTv = forgotTv;
    this.googleLoginIv = googleLoginIv;
    this.pwdErrorTv = pwdErrorTv;
    this.pwdEt = pwdEt;
    this.pwdLl = pwdLl;
    this.pwdToggleBtn = pwdToggleBtn;
    this.registerTv = registerTv;
    this.signInBtn = signInBtn;
    this.titleTv = titleTv;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, narrowing the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbsLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbsLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built for it; attaching happens below, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_cbs_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbsLoginBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so after a break it identifies the first view that was not
    // found.
    int id;
    // Each null breaks out of this labeled block at once. For example, if pwd_et is missing, the
    // nine lookups before it succeed, id is left at R.id.pwd_et, and pwd_ll through title_tv are
    // never searched.
    missingId: {
      id = R.id.back_btn;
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

      id = R.id.email_ll;
      LinearLayout emailLl = ViewBindings.findChildViewById(rootView, id);
      if (emailLl == null) {
        break missingId;
      }

      id = R.id.email_rv;
      // findChildViewById is generic, so the declared type on the left decides the cast; a view
      // with this id but another class fails here with ClassCastException instead of returning
      // null.
      RecyclerView emailRv = ViewBindings.findChildViewById(rootView, id);
      if (emailRv == null) {
        break missingId;
      }

      id = R.id.forgot_tv;
      TextView forgotTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotTv == null) {
        break missingId;
      }

      id = R.id.google_login_iv;
      ImageView googleLoginIv = ViewBindings.findChildViewById(rootView, id);
      if (googleLoginIv == null) {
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

      id = R.id.pwd_ll;
      LinearLayout pwdLl = ViewBindings.findChildViewById(rootView, id);
      if (pwdLl == null) {
        break missingId;
      }

      id = R.id.pwd_toggle_btn;
      ImageButton pwdToggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (pwdToggleBtn == null) {
        break missingId;
      }

      id = R.id.register_tv;
      TextView registerTv = ViewBindings.findChildViewById(rootView, id);
      if (registerTv == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      Button signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even when all fifteen children were found.
      return new ActivityCbsLoginBinding((RelativeLayout) rootView, backBtn, emailClearBtn,
          emailErrorTv, emailEt, emailLl, emailRv, forgotTv, googleLoginIv, pwdErrorTv, pwdEt,
          pwdLl, pwdToggleBtn, registerTv, signInBtn, titleTv);
    }
    // The failed id is turned into its resource name so the message reads as a layout id rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
