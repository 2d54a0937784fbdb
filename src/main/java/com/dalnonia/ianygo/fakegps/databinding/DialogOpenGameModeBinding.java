/*
 * Binds the dialog_open_game_mode layout, giving typed access to its close image button, open text
 * view, game-mode image and tips text. Callers use an inflate overload or call bind on an existing
 * view. Either way, bind checks four ids in a fixed order and stops at the first one it cannot
 * find. Once an instance exists, every public field is therefore non-null.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DialogOpenGameModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final ImageView ivGameMode;

  @NonNull
  public final TextView tvGameModeTips;

  private DialogOpenGameModeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnClose, @NonNull TextView btnOpen, @NonNull ImageView ivGameMode,
      @NonNull TextView tvGameModeTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOpen = btnOpen;
    this.ivGameMode = ivGameMode;
    this.tvGameModeTips = tvGameModeTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenGameModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have no container to resolve
    // against, so the caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenGameModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and is never attached here; attachment happens
    // through addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_open_game_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenGameModeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btn_close, btn_open, iv_game_mode, tv_game_mode_tips. If the first
    // two are found but iv_game_mode is absent, the message names iv_game_mode even when
    // tv_game_mode_tips is missing as well.
    missingId: {
      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_open;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.iv_game_mode;
      ImageView ivGameMode = ViewBindings.findChildViewById(rootView, id);
      if (ivGameMode == null) {
        break missingId;
      }

      id = R.id.tv_game_mode_tips;
      TextView tvGameModeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvGameModeTips == null) {
        break missingId;
      }

      return new DialogOpenGameModeBinding((FrameLayout) rootView, btnClose, btnOpen, ivGameMode,
          tvGameModeTips);
    }
    // getResourceName turns the stored int id into its full package:type/entry name, so the error
    // message is readable instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
