/*
 * Binds the six views of the dialog_warning layout (three texts, two buttons and an image) to
 * typed fields. inflate creates the tree and delegates to bind. bind resolves each id in a fixed
 * order and stops at the first one that is missing, throwing a NullPointerException that carries
 * that id's resource name. A successful bind yields a binding whose fields all point into the one
 * tree returned by getRoot.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogWarningBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns the concrete layout class and the caller needs no
   * cast. bind depends on the layout's root really being a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final TextView dialogSubContentTv;

  @NonNull
  public final TextView dialogTitleTv;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final Button secondBtn;

  @NonNull
  public final ImageView warnImg;

  private DialogWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContentTv, @NonNull TextView dialogSubContentTv,
      @NonNull TextView dialogTitleTv, @NonNull Button firstBtn, @NonNull Button secondBtn,
      @NonNull ImageView warnImg) {
    this.rootView = rootView;
    this.dialogContentTv = dialogContentTv;
    this.dialogSubContentTv = dialogSubContentTv;
    this.dialogTitleTv = dialogTitleTv;
    this.firstBtn = firstBtn;
    this.secondBtn = secondBtn;
    this.warnImg = warnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for dialogs: it uses no parent and never attaches, leaving the root for
    // the dialog to host.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached in every case. Only the explicit addView below attaches it, which keeps
    // the return value equal to the layout root.
    View root = inflater.inflate(R.layout.dialog_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWarningBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // The lookups run from dialog_content_tv to warn_img. With both first_btn and warn_img absent,
    // id still holds first_btn when the block exits, so that is the one reported.
    missingId: {
      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_sub_content_tv;
      TextView dialogSubContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubContentTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      id = R.id.first_btn;
      Button firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.second_btn;
      Button secondBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondBtn == null) {
        break missingId;
      }

      id = R.id.warn_img;
      ImageView warnImg = ViewBindings.findChildViewById(rootView, id);
      if (warnImg == null) {
        break missingId;
      }

      // The cast and the constructor run only when every lookup found a view of the expected type.
      return new DialogWarningBinding((LinearLayout) rootView, dialogContentTv, dialogSubContentTv,
          dialogTitleTv, firstBtn, secondBtn, warnImg);
    }
    // getResourceName can itself throw if the id is not a resource. Here it always holds an R.id
    // value from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
