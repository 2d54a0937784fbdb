/*
 * Binds the item_bluetooth_help layout to typed fields: a LinearLayout root holding a description,
 * an index label, a link text and a GSYVideoPlayer video view. inflate builds the tree and
 * forwards it to bind, which finds the four views in declaration order and throws an exception
 * naming the first absent id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds no state beyond the view references, each fixed at construction.
 */
public final class ItemBluetoothHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bluetoothHelpItemDesc;

  @NonNull
  public final TextView bluetoothHelpItemIndex;

  /**
   * Typed as the library's StandardGSYVideoPlayer, so callers can drive the player through this
   * field without a cast.
   */
  @NonNull
  public final StandardGSYVideoPlayer bluetoothHelpItemVideoPlayer;

  @NonNull
  public final TextView linkTv;

  private ItemBluetoothHelpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bluetoothHelpItemDesc, @NonNull TextView bluetoothHelpItemIndex,
      @NonNull StandardGSYVideoPlayer bluetoothHelpItemVideoPlayer, @NonNull TextView linkTv) {
    this.rootView = rootView;
    this.bluetoothHelpItemDesc = bluetoothHelpItemDesc;
    this.bluetoothHelpItemIndex = bluetoothHelpItemIndex;
    this.bluetoothHelpItemVideoPlayer = bluetoothHelpItemVideoPlayer;
    this.linkTv = linkTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added by hand afterwards,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_bluetooth_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothHelpBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      TextView bluetoothHelpItemDesc = ViewBindings.findChildViewById(rootView, R.id.bluetooth_help_item_desc);
      if (bluetoothHelpItemDesc == null) {
        id = R.id.bluetooth_help_item_desc;
        break missingId;
      }
      TextView bluetoothHelpItemIndex = ViewBindings.findChildViewById(rootView, R.id.bluetooth_help_item_index);
      if (bluetoothHelpItemIndex == null) {
        id = R.id.bluetooth_help_item_index;
        break missingId;
      }
      // findChildViewById is generic, so the type check happens at this assignment. A view with
      // this id that is not a StandardGSYVideoPlayer throws ClassCastException rather than being
      // reported as missing.
      StandardGSYVideoPlayer bluetoothHelpItemVideoPlayer = ViewBindings.findChildViewById(rootView, R.id.bluetooth_help_item_video_player);
      if (bluetoothHelpItemVideoPlayer == null) {
        id = R.id.bluetooth_help_item_video_player;
        break missingId;
      }
      // Looked up last, so a missing link_tv is reported only when the other three views exist.
      TextView linkTv = ViewBindings.findChildViewById(rootView, R.id.link_tv);
      if (linkTv == null) {
        id = R.id.link_tv;
        break missingId;
      }
      return new ItemBluetoothHelpBinding((LinearLayout) rootView, bluetoothHelpItemDesc,
          bluetoothHelpItemIndex, bluetoothHelpItemVideoPlayer, linkTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
