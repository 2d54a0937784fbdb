/*
 * Binds the privacy dialog layout, whose LinearLayout root holds an agree button, a disagree
 * button and a policy text view. Callers obtain an instance from either inflate overload or from
 * bind on a view they already have. Every path reaches bind, which resolves the three children in
 * a fixed order, agree, disagree, then policy text, and reports the first one missing instead of
 * returning a partial binding.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DiaogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAgreeBtn;

  @NonNull
  public final Button dialogDisagreeBtn;

  @NonNull
  public final TextView dialogPolicyTv;

  private DiaogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button dialogAgreeBtn,
      @NonNull Button dialogDisagreeBtn, @NonNull TextView dialogPolicyTv) {
    this.rootView = rootView;
    this.dialogAgreeBtn = dialogAgreeBtn;
    this.dialogDisagreeBtn = dialogDisagreeBtn;
    this.dialogPolicyTv = dialogPolicyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no layout parameters until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diaog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches the children of rootView, not rootView itself, so each of these
    // IDs has to sit below the root in the layout.
    missingId: {
      id = R.id.dialog_agree_btn;
      Button dialogAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_disagree_btn;
      Button dialogDisagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogDisagreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_policy_tv;
      TextView dialogPolicyTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogPolicyTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type makes it
      // throw ClassCastException rather than return.
      return new DiaogPrivacyBinding((LinearLayout) rootView, dialogAgreeBtn, dialogDisagreeBtn,
          dialogPolicyTv);
    }
    // This is reached only through a break, with id holding the lookup that came back null. For
    // example, if only dialog_policy_tv is missing, the two button lookups pass and the message
    // names the policy text ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
