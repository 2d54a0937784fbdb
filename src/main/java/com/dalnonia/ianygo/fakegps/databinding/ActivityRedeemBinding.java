/*
 * Binds the redeem screen's layout, whose root is a RelativeLayout, to typed fields, one of which
 * is a nested binding for its title bar. inflate creates the view tree and hands it to bind. bind
 * resolves six plain views and one included title view in order, then wraps the title view with
 * TitleBinding before building the holder. A missing view ends binding with a NullPointerException
 * carrying that view's resource name.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityRedeemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contactSupportIv;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final Button redeemBtn;

  @NonNull
  public final ConstraintLayout redeemCl;

  @NonNull
  public final EditText redeemCodeEt;

  @NonNull
  public final TextView tipTv;

  /**
   * Holds a binding rather than a view, so callers reach the title bar's own children through this
   * object's fields.
   */
  @NonNull
  public final TitleBinding titleBar;

  private ActivityRedeemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView contactSupportIv, @NonNull ImageView logoIv, @NonNull Button redeemBtn,
      @NonNull ConstraintLayout redeemCl, @NonNull EditText redeemCodeEt, @NonNull TextView tipTv,
      @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.contactSupportIv = contactSupportIv;
    this.logoIv = logoIv;
    this.redeemBtn = redeemBtn;
    this.redeemCl = redeemCl;
    this.redeemCodeEt = redeemCodeEt;
    this.tipTv = tipTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately so that the returned root is the inflated layout itself, not
    // parent.
    View root = inflater.inflate(R.layout.activity_redeem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.contact_support_iv;
      ImageView contactSupportIv = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportIv == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.redeem_btn;
      Button redeemBtn = ViewBindings.findChildViewById(rootView, id);
      if (redeemBtn == null) {
        break missingId;
      }

      id = R.id.redeem_cl;
      ConstraintLayout redeemCl = ViewBindings.findChildViewById(rootView, id);
      if (redeemCl == null) {
        break missingId;
      }

      id = R.id.redeem_code_et;
      EditText redeemCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because the field stores a binding; only a non-null view reaches
      // TitleBinding.bind below.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after all seven lookups succeed, so a missing title bar is reported before any
      // binding inside it is attempted.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // Requires the layout's top view to be a RelativeLayout, matching the field type; the cast
      // fails otherwise.
      return new ActivityRedeemBinding((RelativeLayout) rootView, contactSupportIv, logoIv,
          redeemBtn, redeemCl, redeemCodeEt, tipTv, binding_titleBar);
    }
    // Turns the failing int id into its full resource name, so the message names the view. For
    // example, an absent redeem button gives com.dalnonia.ianygo.fakegps:id/redeem_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
