/*
 * Binds activity_bluetooth_help, a LinearLayout root with one container LinearLayout and an
 * included title bar that is wrapped as its own TitleBinding. inflate creates the tree and passes
 * it to bind, which resolves both ids in order and throws if either is missing.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityBluetoothHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bluetoothHelpContainLl;

  @NonNull
  public final TitleBinding titleBar;

  private ActivityBluetoothHelpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bluetoothHelpContainLl, @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.bluetoothHelpContainLl = bluetoothHelpContainLl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflating, so bind always gets the inflated root itself;
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bluetooth_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothHelpBinding bind(@NonNull View rootView) {
    int id;
    // The container is checked before the title bar, so if both are missing only
    // bluetooth_help_contain_ll is named.
    missingId: {
      id = R.id.bluetooth_help_contain_ll;
      LinearLayout bluetoothHelpContainLl = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothHelpContainLl == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Only the include's own view was checked here; the views inside it are resolved by
      // TitleBinding.bind.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivityBluetoothHelpBinding((LinearLayout) rootView, bluetoothHelpContainLl,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
