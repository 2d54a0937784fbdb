/*
 * Binds the views of the dialog_update_game_version layout to typed fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id and stops at the first one that is absent.
 * bind can also be called directly on a tree that was inflated elsewhere.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogUpdateGameVersionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the incoming root to FrameLayout, so
   * a root of any other type fails with a ClassCastException at construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView installGuideTv;

  private DialogUpdateGameVersionBinding(@NonNull FrameLayout rootView,
      @NonNull TextView dialogContent, @NonNull TextView dialogTitle, @NonNull Button installBtn,
      @NonNull TextView installGuideTv) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.installBtn = installBtn;
    this.installGuideTv = installGuideTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGameVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without parent layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGameVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that inflate returns the layout's own root instead of
    // the parent. Attaching is then done by hand below. If attachToParent is true while parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_update_game_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGameVersionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.install_btn;
      Button installBtn = ViewBindings.findChildViewById(rootView, id);
      if (installBtn == null) {
        break missingId;
      }

      id = R.id.install_guide_tv;
      TextView installGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (installGuideTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so every public field is non-null, as the
      // annotations promise.
      return new DialogUpdateGameVersionBinding((FrameLayout) rootView, dialogContent, dialogTitle,
          installBtn, installGuideTv);
    }
    // Turns the numeric id into its resource name. For example, a missing install_btn gives a
    // message ending in ":id/install_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
