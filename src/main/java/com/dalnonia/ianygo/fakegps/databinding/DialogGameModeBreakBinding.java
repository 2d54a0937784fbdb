/*
 * Binds the game-mode-break dialog layout: a LinearLayout root with close and open buttons and a
 * notice TextView. inflate hands the new root to bind, which finds the three children in order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException carrying the
 * missing id's name.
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

public final class DialogGameModeBreakBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCloseBtn;

  @NonNull
  public final TextView dialogDownloadNoticeTv;

  @NonNull
  public final Button dialogOpenGameModeBtn;

  /**
   * Only bind calls this constructor, after each view has been checked for null, so the fields
   * need no null checks by callers.
   */
  private DialogGameModeBreakBinding(@NonNull LinearLayout rootView,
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
  public static DialogGameModeBreakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the returned root is the layout's LinearLayout.
   * addView then attaches it if requested, which needs a non-null parent.
   */
  @NonNull
  public static DialogGameModeBreakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_game_mode_break, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameModeBreakBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Checks close, notice, then open. If dialog_download_notice_tv is missing, id stays on that
    // view, the open button is skipped, and the exception names the notice view.
    missingId: {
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

      // Succeeds only when the layout root is a LinearLayout; any other root fails the cast with
      // ClassCastException.
      return new DialogGameModeBreakBinding((LinearLayout) rootView, dialogCloseBtn,
          dialogDownloadNoticeTv, dialogOpenGameModeBtn);
    }
    // getResourceName expands the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
