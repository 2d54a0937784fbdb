/*
 * Binds the views of the diaog_download_notice layout: a close image, title and content texts, an
 * install button and a guide text. inflate produces the tree and passes its root to bind. bind
 * resolves the five ids in order and builds the binding only when all of them are present. A
 * single missing id ends binding with a NullPointerException that names it, so every public field
 * of a returned binding is non-null.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DiaogDownloadNoticeBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the given root to that type. A root of another type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button installBtn;

  @NonNull
  public final TextView installGuideTv;

  private DiaogDownloadNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIv, @NonNull TextView dialogContent, @NonNull TextView dialogTitle,
      @NonNull Button installBtn, @NonNull TextView installGuideTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialogContent = dialogContent;
    this.dialogTitle = dialogTitle;
    this.installBtn = installBtn;
    this.installGuideTv = installGuideTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogDownloadNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the root gets no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogDownloadNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the method always has the layout's own root to return
    // and bind. The parent, when given, only shapes the layout params.
    View root = inflater.inflate(R.layout.diaog_download_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogDownloadNoticeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // close_iv is checked first. If it and install_btn are both missing, the error reports
      // close_iv, because the block exits at the first null.
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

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

      // Typed lookup: the result is assigned as a Button, so a view of an unrelated type under
      // this id fails with a ClassCastException rather than a null.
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

      // Reached only after all five lookups succeed. The field order in the constructor matches
      // the lookup order.
      return new DiaogDownloadNoticeBinding((RelativeLayout) rootView, closeIv, dialogContent,
          dialogTitle, installBtn, installGuideTv);
    }
    // Resolves the failing id to its full resource name for the message, for example one ending in
    // ":id/install_guide_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
