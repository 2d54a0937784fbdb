/*
 * Binds activity_bluetooth_tutorial, a LinearLayout root with two text views, a button and an
 * included title bar held as a nested TitleBinding. inflate builds the tree and always finishes
 * through bind, which can also be called directly on an existing view. bind checks the four ids in
 * a fixed order and builds the binding only when all are found.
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

public final class ActivityBluetoothTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoothTutorialContent2;

  @NonNull
  public final Button goSettingBtn;

  @NonNull
  public final TextView linkTv;

  @NonNull
  public final TitleBinding titleBar;

  private ActivityBluetoothTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoothTutorialContent2, @NonNull Button goSettingBtn,
      @NonNull TextView linkTv, @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.bluetoothTutorialContent2 = bluetoothTutorialContent2;
    this.goSettingBtn = goSettingBtn;
    this.linkTv = linkTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here, and attaching is done below; attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bluetooth_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothTutorialBinding bind(@NonNull View rootView) {
    int id;
    // If link_tv is missing, the content and button lookups succeed, id stays R.id.link_tv, and
    // the title bar is never searched.
    missingId: {
      id = R.id.bluetooth_tutorial_content2;
      TextView bluetoothTutorialContent2 = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothTutorialContent2 == null) {
        break missingId;
      }

      id = R.id.go_setting_btn;
      Button goSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (goSettingBtn == null) {
        break missingId;
      }

      id = R.id.link_tv;
      TextView linkTv = ViewBindings.findChildViewById(rootView, id);
      if (linkTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Located as a plain View; its inner views are resolved only by TitleBinding.bind on the
      // next step.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The cast throws ClassCastException when the root handed to bind is not a LinearLayout.
      return new ActivityBluetoothTutorialBinding((LinearLayout) rootView,
          bluetoothTutorialContent2, goSettingBtn, linkTv, binding_titleBar);
    }
    // Reached only by a break, with id still naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
