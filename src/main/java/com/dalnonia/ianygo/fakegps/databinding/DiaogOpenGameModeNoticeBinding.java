/*
 * Binds the views of the diaog_open_game_mode_notice layout, a LinearLayout root holding two
 * buttons and a notice TextView, to final typed fields. The inflate overloads create the tree and
 * delegate to bind. bind looks up the three views by id and builds the instance only when all are
 * present; otherwise it throws, naming the first missing id.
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

public final class DiaogOpenGameModeNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCloseBtn;

  @NonNull
  public final TextView dialogDownloadNoticeTv;

  @NonNull
  public final Button dialogOpenGameModeBtn;

  /**
   * Called only from bind, after all three lookups returned non-null views.
   */
  private DiaogOpenGameModeNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCloseBtn, @NonNull TextView dialogDownloadNoticeTv,
      @NonNull Button dialogOpenGameModeBtn) {
    this.rootView = rootView;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogDownloadNoticeTv = dialogDownloadNoticeTv;
    this.dialogOpenGameModeBtn = dialogOpenGameModeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogOpenGameModeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogOpenGameModeNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; attachment happens in addView below. A null parent
    // combined with attachToParent true therefore throws there.
    View root = inflater.inflate(R.layout.diaog_open_game_mode_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogOpenGameModeNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, and the first one that returns null ends the block with its id
      // still set. For example, a layout lacking only dialog_open_game_mode_btn reports that id.
      id = R.id.dialog_close_btn;
      Button dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = R.id.dialog_download_notice_tv;
      TextView dialogDownloadNoticeTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogDownloadNoticeTv == null) {
        break missingId;
      }

      id = R.id.dialog_open_game_mode_btn;
      Button dialogOpenGameModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogOpenGameModeBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the type getRoot returns.
      return new DiaogOpenGameModeNoticeBinding((LinearLayout) rootView, dialogCloseBtn,
          dialogDownloadNoticeTv, dialogOpenGameModeBtn);
    }
    // Resolves the recorded id to its resource name so the exception message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
