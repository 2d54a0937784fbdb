/*
 * Binds the item_email layout, a LinearLayout root with one text view, to a typed field. inflate
 * builds the tree and forwards it to bind, which returns a binding when email_tips_tv is found
 * under the root and otherwise throws a NullPointerException naming that id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ItemEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emailTipsTv;

  private ItemEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView emailTipsTv) {
    this.rootView = rootView;
    this.emailTipsTv = emailTipsTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, leaving sizing to
    // whatever container it is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      TextView emailTipsTv = ViewBindings.findChildViewById(rootView, R.id.email_tips_tv);
      if (emailTipsTv == null) {
        id = R.id.email_tips_tv;
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here even though the text view
      // was found.
      return new ItemEmailBinding((LinearLayout) rootView, emailTipsTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
