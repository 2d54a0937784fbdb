/*
 * Binds the six required child views of R.layout.notification_moving, under a LinearLayout root,
 * into final public fields. Callers get an instance from inflate, which inflates detached and may
 * add the root to a parent, or from bind on an already inflated view. bind checks each id in order
 * and throws naming the first missing one.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class NotificationMovingBinding implements ViewBinding {
  /**
   * The LinearLayout root of the inflated layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView notificationAdd;

  @NonNull
  public final TextView notificationPause;

  /**
   * Declared as ProgressBar, so the layout must use ProgressBar or a subclass at
   * notification_progress, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ProgressBar notificationProgress;

  @NonNull
  public final TextView notificationSpeed;

  @NonNull
  public final TextView notificationStop;

  @NonNull
  public final ImageView notificationSubtract;

  /**
   * Private so that every instance passes through the null checks in bind first.
   */
  private NotificationMovingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView notificationAdd, @NonNull TextView notificationPause,
      @NonNull ProgressBar notificationProgress, @NonNull TextView notificationSpeed,
      @NonNull TextView notificationStop, @NonNull ImageView notificationSubtract) {
    this.rootView = rootView;
    this.notificationAdd = notificationAdd;
    this.notificationPause = notificationPause;
    this.notificationProgress = notificationProgress;
    this.notificationSpeed = notificationSpeed;
    this.notificationStop = notificationStop;
    this.notificationSubtract = notificationSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMovingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMovingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; when attachToParent is
    // true it is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_moving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMovingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view; for instance, without
    // notification_speed, the first three lookups succeed and the fourth triggers the throw naming
    // that id.
    missingId: {
      id = R.id.notification_add;
      ImageView notificationAdd = ViewBindings.findChildViewById(rootView, id);
      if (notificationAdd == null) {
        break missingId;
      }

      id = R.id.notification_pause;
      TextView notificationPause = ViewBindings.findChildViewById(rootView, id);
      if (notificationPause == null) {
        break missingId;
      }

      id = R.id.notification_progress;
      ProgressBar notificationProgress = ViewBindings.findChildViewById(rootView, id);
      if (notificationProgress == null) {
        break missingId;
      }

      id = R.id.notification_speed;
      TextView notificationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (notificationSpeed == null) {
        break missingId;
      }

      id = R.id.notification_stop;
      TextView notificationStop = ViewBindings.findChildViewById(rootView, id);
      if (notificationStop == null) {
        break missingId;
      }

      id = R.id.notification_subtract;
      ImageView notificationSubtract = ViewBindings.findChildViewById(rootView, id);
      if (notificationSubtract == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new NotificationMovingBinding((LinearLayout) rootView, notificationAdd,
          notificationPause, notificationProgress, notificationSpeed, notificationStop,
          notificationSubtract);
    }
    // The message carries the resource entry name, not the raw integer, which makes layout
    // mismatches easier to spot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
