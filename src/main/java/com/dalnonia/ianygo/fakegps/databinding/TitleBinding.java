/*
 * Wraps the views of the title layout so callers reach its back button and title text through
 * typed fields. Both inflate overloads build the layout and pass its root to bind. bind checks
 * that every required child exists before the constructor runs, so an instance always holds
 * non-null views.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class TitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  /**
   * This is the same object that getRoot returns, because bind casts rootView itself instead of
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView titleTv;

  private TitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backBtn,
      @NonNull ConstraintLayout titleBar, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleBar = titleBar;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, while a
    // non-null parent can still supply layout parameters; attaching is then done by hand.
    View root = inflater.inflate(R.layout.title, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      ConstraintLayout titleBar = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new TitleBinding((ConstraintLayout) rootView, backBtn, titleBar, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
