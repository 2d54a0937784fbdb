/*
 * Wraps the notification-tip dialog layout, a LinearLayout root holding two buttons, and exposes
 * those buttons as final fields. Both inflate overloads end in bind, and bind can also be called
 * on a view that was inflated elsewhere. bind looks up every child by ID and throws if one is
 * absent, so a finished instance never holds a null view.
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

/**
 * Instances come only from bind, because the constructor is private; callers read the public
 * fields or call getRoot to reach the views.
 */
public final class DiaogNotificationTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final Button settingBtn;

  private DiaogNotificationTipBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull Button settingBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.settingBtn = settingBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogNotificationTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogNotificationTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, and false keeps the
    // inflater from attaching, so the addView below is the only attach. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.diaog_notification_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogNotificationTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching. A break therefore leaves id set to the
    // first view that was not found, and the message below names that view.
    missingId: {
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.setting_btn;
      Button settingBtn = ViewBindings.findChildViewById(rootView, id);
      if (settingBtn == null) {
        break missingId;
      }

      return new DiaogNotificationTipBinding((LinearLayout) rootView, cancelBtn, settingBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which makes the
    // failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
