/*
 * Binds the dialog_redeem_success layout, whose root LinearLayout is itself the view with id
 * redeem_success_ll. Because of that, bind searches only for confirm_btn and reuses the root for
 * both the root field and redeemSuccessLl. Inflation goes through the same
 * detached-then-optional-addView path as the other dialog bindings.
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

public final class DialogRedeemSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once constructed, because bind throws before construction if the button is absent.
   */
  @NonNull
  public final Button confirmBtn;

  /**
   * Holds the same object as rootView, so changes made through either reference act on one view.
   */
  @NonNull
  public final LinearLayout redeemSuccessLl;

  private DialogRedeemSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBtn,
      @NonNull LinearLayout redeemSuccessLl) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.redeemSuccessLl = redeemSuccessLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedeemSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches through addView only on request; a null parent is allowed
    // only with attachToParent false.
    View root = inflater.inflate(R.layout.dialog_redeem_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedeemSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing view.
    int id;
    // Unlike the other bindings, id is set only on the failure path, since confirm_btn is the
    // single child that can be missing.
    missingId: {
      Button confirmBtn = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
      if (confirmBtn == null) {
        id = R.id.confirm_btn;
        break missingId;
      }

      // The root layout is also the redeem_success_ll view.
      LinearLayout redeemSuccessLl = (LinearLayout) rootView;

      // The same layout is passed twice, filling both rootView and redeemSuccessLl.
      return new DialogRedeemSuccessBinding(redeemSuccessLl, confirmBtn, redeemSuccessLl);
    }
    // Reports confirm_btn by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
