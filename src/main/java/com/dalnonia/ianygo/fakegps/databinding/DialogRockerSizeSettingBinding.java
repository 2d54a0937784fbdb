/*
 * Holds the views of the dialog_rocker_size_setting layout: confirm and restore FadeClickButtons,
 * the rocker_bg frame, the rocker_size_iv image and an AppCompatSeekBar. The inflate overloads
 * produce a detached tree, optionally add it to a parent and then call bind. bind looks up the
 * five ids in declaration order and throws on the first that is absent. A constructed instance
 * therefore always has all five references set, and none of them is ever reassigned.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.FadeClickButton;

/**
 * Two FrameLayouts appear in this binding: the root, reached through getRoot, and the inner
 * rockerBg found by id.
 */
public final class DialogRockerSizeSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FadeClickButton confirmBtn;

  @NonNull
  public final FadeClickButton restoreBtn;

  @NonNull
  public final FrameLayout rockerBg;

  @NonNull
  public final ImageView rockerSizeIv;

  /**
   * Typed as AppCompatSeekBar, so progress and change listeners are set on this field.
   */
  @NonNull
  public final AppCompatSeekBar rockerSizeSeek;

  private DialogRockerSizeSettingBinding(@NonNull FrameLayout rootView,
      @NonNull FadeClickButton confirmBtn, @NonNull FadeClickButton restoreBtn,
      @NonNull FrameLayout rockerBg, @NonNull ImageView rockerSizeIv,
      @NonNull AppCompatSeekBar rockerSizeSeek) {
    this.rootView = rootView;
    this.confirmBtn = confirmBtn;
    this.restoreBtn = restoreBtn;
    this.rockerBg = rockerBg;
    this.rockerSizeIv = rockerSizeIv;
    this.rockerSizeSeek = rockerSizeSeek;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRockerSizeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRockerSizeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps inflation detached so the parent only affects layout params; attachToParent true
    // without a parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_rocker_size_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRockerSizeSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this order: confirm_btn, restore_btn, rocker_bg, rocker_size_iv,
    // rocker_size_seek. If restore_btn is present but rocker_bg is absent, the exception names
    // rocker_bg, because id was set to it just before its lookup.
    missingId: {
      id = R.id.confirm_btn;
      FadeClickButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.restore_btn;
      FadeClickButton restoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (restoreBtn == null) {
        break missingId;
      }

      id = R.id.rocker_bg;
      // rocker_bg is searched under the root, so it must be a separate child rather than the root
      // itself, or this check breaks out.
      FrameLayout rockerBg = ViewBindings.findChildViewById(rootView, id);
      if (rockerBg == null) {
        break missingId;
      }

      id = R.id.rocker_size_iv;
      ImageView rockerSizeIv = ViewBindings.findChildViewById(rootView, id);
      if (rockerSizeIv == null) {
        break missingId;
      }

      id = R.id.rocker_size_seek;
      AppCompatSeekBar rockerSizeSeek = ViewBindings.findChildViewById(rootView, id);
      if (rockerSizeSeek == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout for this cast to succeed.
      return new DialogRockerSizeSettingBinding((FrameLayout) rootView, confirmBtn, restoreBtn,
          rockerBg, rockerSizeIv, rockerSizeSeek);
    }
    // The int id is turned into its resource name before it is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
