/*
 * Holds the four required child views of R.layout.notification_normal, under a LinearLayout root,
 * as final public fields. inflate inflates without attaching, optionally adds the root to a parent
 * and calls bind. bind checks the ids in a fixed order, builds the binding once all are found, and
 * otherwise throws naming the first missing id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class NotificationNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationAddressText;

  @NonNull
  public final ImageView notificationIcon;

  @NonNull
  public final TextView notificationModeText;

  @NonNull
  public final TextView notificationTimeText;

  /**
   * Reached only from bind, once all four views are known to be non-null.
   */
  private NotificationNormalBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationAddressText, @NonNull ImageView notificationIcon,
      @NonNull TextView notificationModeText, @NonNull TextView notificationTimeText) {
    this.rootView = rootView;
    this.notificationAddressText = notificationAddressText;
    this.notificationIcon = notificationIcon;
    this.notificationModeText = notificationModeText;
    this.notificationTimeText = notificationTimeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout root; when attachToParent is true the
    // root is added afterwards, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.notification_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationNormalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id holding that view's id; earlier
    // successful lookups are discarded.
    missingId: {
      id = R.id.notification_address_text;
      TextView notificationAddressText = ViewBindings.findChildViewById(rootView, id);
      if (notificationAddressText == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      id = R.id.notification_mode_text;
      TextView notificationModeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationModeText == null) {
        break missingId;
      }

      // Last check: when only notification_time_text is missing, the first three lookups succeed
      // and this one's id goes into the error.
      id = R.id.notification_time_text;
      TextView notificationTimeText = ViewBindings.findChildViewById(rootView, id);
      if (notificationTimeText == null) {
        break missingId;
      }

      return new NotificationNormalBinding((LinearLayout) rootView, notificationAddressText,
          notificationIcon, notificationModeText, notificationTimeText);
    }
    // Converts the id to its package:type/entry name; the NullPointerException reports which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
