/*
 * Binds the dialog_mfi_certification layout: a LinearLayout root with a close image, a progress
 * image and a message TextView. inflate produces the root and passes it to bind, which finds the
 * three children in order. bind constructs the binding only when none is missing and otherwise
 * throws, naming the absent id.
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

public final class DialogMfiCertificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * An ImageView, not a ProgressBar, so any progress animation has to be driven on the image by
   * the caller.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final TextView tvMessage;

  /**
   * Stores the three views exactly as bind found them. Being private, it cannot be reached with
   * unchecked views from outside.
   */
  private DialogMfiCertificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ImageView progress, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.progress = progress;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMfiCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches with addView only when attachToParent is true. The result is
   * the layout's LinearLayout root, and parent must then be non-null.
   */
  @NonNull
  public static DialogMfiCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mfi_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMfiCertificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Lookups go close, progress, message. A missing progress view leaves id at R.id.progress, and
    // tv_message is never searched.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new DialogMfiCertificationBinding((LinearLayout) rootView, closeBtn, progress,
          tvMessage);
    }
    // Resolves the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
