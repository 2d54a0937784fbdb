/*
 * Binds the watch-ad notice dialog, whose RelativeLayout root holds two images, a start button and
 * a title text view. Callers either inflate the layout or hand an existing view to bind. bind
 * resolves the four children in a fixed order: ad image, cross image, start button, title. It
 * returns a binding only when all four exist and otherwise throws an exception naming the first
 * missing one. getRoot returns the RelativeLayout type, so callers need no cast to use
 * layout-specific methods.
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

public final class DiaogWatchAdNoticeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogAdBtnImg;

  @NonNull
  public final ImageView dialogCrossImg;

  @NonNull
  public final Button dialogStartAdBtn;

  @NonNull
  public final TextView dialogTitle;

  private DiaogWatchAdNoticeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogAdBtnImg, @NonNull ImageView dialogCrossImg,
      @NonNull Button dialogStartAdBtn, @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogAdBtnImg = dialogAdBtnImg;
    this.dialogCrossImg = dialogCrossImg;
    this.dialogStartAdBtn = dialogStartAdBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogWatchAdNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, and in that combination the addView
    // branch cannot run.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogWatchAdNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so that both paths return the
    // inflated layout root, which bind needs, instead of the parent.
    View root = inflater.inflate(R.layout.diaog_watch_ad_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogWatchAdNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null. For example, when dialog_cross_img is missing, the ad image
    // is found, id becomes R.id.dialog_cross_img, the break fires, and the start button and title
    // are never searched.
    missingId: {
      id = R.id.dialog_ad_btn_img;
      ImageView dialogAdBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogAdBtnImg == null) {
        break missingId;
      }

      id = R.id.dialog_cross_img;
      ImageView dialogCrossImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogCrossImg == null) {
        break missingId;
      }

      id = R.id.dialog_start_ad_btn;
      Button dialogStartAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogStartAdBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted dialogs, this cast expects a RelativeLayout root.
      return new DiaogWatchAdNoticeBinding((RelativeLayout) rootView, dialogAdBtnImg, dialogCrossImg,
          dialogStartAdBtn, dialogTitle);
    }
    // Only the break paths get here, because a full match returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
