/*
 * Wraps the inflated feature-intro dialog layout and gives typed references to its views, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind, which
 * resolves every required child by id in a fixed order and only then calls the private
 * constructor. If the layout lacks any of them, the caller gets an exception naming the first
 * absent id, never a half-filled binding. The layout has three parallel rows (bluetooth, game,
 * normal), each with an item container, icon, title, content text and radio image, plus a title,
 * close image, confirm button and a LinearLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Instances come only from inflate or bind, because the constructor is private. Every field is
 * final and points into the same view tree as rootView.
 */
public final class DialogFeatureIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bluetoothModeContent;

  @NonNull
  public final ImageView bluetoothModeIcon;

  @NonNull
  public final ConstraintLayout bluetoothModeItem;

  @NonNull
  public final ImageView bluetoothModeRadioBtn;

  @NonNull
  public final TextView bluetoothModeTitle;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final Button confirmBtn;

  @NonNull
  public final TextView gameModeContent;

  @NonNull
  public final ImageView gameModeIcon;

  @NonNull
  public final ConstraintLayout gameModeItem;

  @NonNull
  public final ImageView gameModeRadioBtn;

  @NonNull
  public final TextView gameModeTitle;

  @NonNull
  public final LinearLayout modeSwitchLl;

  @NonNull
  public final TextView normalModeContent;

  @NonNull
  public final ImageView normalModeIcon;

  @NonNull
  public final ConstraintLayout normalModeItem;

  @NonNull
  public final ImageView normalModeRadioBtn;

  @NonNull
  public final TextView normalModeTitle;

  @NonNull
  public final TextView title;

  /**
   * Stores the views bind has already found and checks none of them itself, so the non-null
   * promise on each field depends on bind having tested each lookup.
   */
  private DialogFeatureIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bluetoothModeContent, @NonNull ImageView bluetoothModeIcon,
      @NonNull ConstraintLayout bluetoothModeItem, @NonNull ImageView bluetoothModeRadioBtn,
      @NonNull TextView bluetoothModeTitle, @NonNull ImageView closeBtn,
      @NonNull Button confirmBtn, @NonNull TextView gameModeContent,
      @NonNull ImageView gameModeIcon, @NonNull ConstraintLayout gameModeItem,
      @NonNull ImageView gameModeRadioBtn, @NonNull TextView gameModeTitle,
      @NonNull LinearLayout modeSwitchLl, @NonNull TextView normalModeContent,
      @NonNull ImageView normalModeIcon, @NonNull ConstraintLayout normalModeItem,
      @NonNull ImageView normalModeRadioBtn, @NonNull TextView normalModeTitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bluetoothModeContent = bluetoothModeContent;
    this.bluetoothModeIcon = bluetoothModeIcon;
    this.bluetoothModeItem = bluetoothModeItem;
    this.bluetoothModeRadioBtn = bluetoothModeRadioBtn;
    this.bluetoothModeTitle = bluetoothModeTitle;
    this.closeBtn = closeBtn;
    this.confirmBtn = confirmBtn;
    this.gameModeContent = gameModeContent;
    this.gameModeIcon = gameModeIcon;
    this.gameModeItem = gameModeItem;
    this.gameModeRadioBtn = gameModeRadioBtn;
    this.gameModeTitle = gameModeTitle;
    this.modeSwitchLl = modeSwitchLl;
    this.normalModeContent = normalModeContent;
    this.normalModeIcon = normalModeIcon;
    this.normalModeItem = normalModeItem;
    this.normalModeRadioBtn = normalModeRadioBtn;
    this.normalModeTitle = normalModeTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the XML are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static DialogFeatureIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attachToParent is true, then adds the root by hand.
   * The parent still supplies layout params, and inflate returns the layout's own root rather than
   * the parent. Passing true with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static DialogFeatureIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_feature_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a child is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFeatureIntroBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bluetooth_mode_content;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself.
      TextView bluetoothModeContent = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeContent == null) {
        break missingId;
      }

      id = R.id.bluetooth_mode_icon;
      ImageView bluetoothModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeIcon == null) {
        break missingId;
      }

      id = R.id.bluetooth_mode_item;
      ConstraintLayout bluetoothModeItem = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeItem == null) {
        break missingId;
      }

      id = R.id.bluetooth_mode_radio_btn;
      ImageView bluetoothModeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeRadioBtn == null) {
        break missingId;
      }

      id = R.id.bluetooth_mode_title;
      TextView bluetoothModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      Button confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.game_mode_content;
      TextView gameModeContent = ViewBindings.findChildViewById(rootView, id);
      if (gameModeContent == null) {
        break missingId;
      }

      id = R.id.game_mode_icon;
      ImageView gameModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameModeIcon == null) {
        break missingId;
      }

      id = R.id.game_mode_item;
      ConstraintLayout gameModeItem = ViewBindings.findChildViewById(rootView, id);
      if (gameModeItem == null) {
        break missingId;
      }

      id = R.id.game_mode_radio_btn;
      ImageView gameModeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameModeRadioBtn == null) {
        break missingId;
      }

      id = R.id.game_mode_title;
      TextView gameModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameModeTitle == null) {
        break missingId;
      }

      id = R.id.mode_switch_ll;
      LinearLayout modeSwitchLl = ViewBindings.findChildViewById(rootView, id);
      if (modeSwitchLl == null) {
        break missingId;
      }

      id = R.id.normal_mode_content;
      TextView normalModeContent = ViewBindings.findChildViewById(rootView, id);
      if (normalModeContent == null) {
        break missingId;
      }

      id = R.id.normal_mode_icon;
      ImageView normalModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (normalModeIcon == null) {
        break missingId;
      }

      id = R.id.normal_mode_item;
      ConstraintLayout normalModeItem = ViewBindings.findChildViewById(rootView, id);
      if (normalModeItem == null) {
        break missingId;
      }

      id = R.id.normal_mode_radio_btn;
      ImageView normalModeRadioBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalModeRadioBtn == null) {
        break missingId;
      }

      id = R.id.normal_mode_title;
      TextView normalModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalModeTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups have returned views. The root must itself be a
      // ConstraintLayout; any other root type fails this cast with a ClassCastException, even
      // though every child was found.
      return new DialogFeatureIntroBinding((ConstraintLayout) rootView, bluetoothModeContent,
          bluetoothModeIcon, bluetoothModeItem, bluetoothModeRadioBtn, bluetoothModeTitle,
          closeBtn, confirmBtn, gameModeContent, gameModeIcon, gameModeItem, gameModeRadioBtn,
          gameModeTitle, modeSwitchLl, normalModeContent, normalModeIcon, normalModeItem,
          normalModeRadioBtn, normalModeTitle, title);
    }
    // Reached only through a break, so id holds the id whose lookup failed. getResourceName turns
    // it into a readable name and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a complete
    // binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
