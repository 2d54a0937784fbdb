/*
 * Binds the floating delete area used with the EasyFloat library. Its root is the library's
 * DefaultCloseView, and that root is also exposed as the floatDeleteRl field next to a delete
 * image. bind finds the image among the root's children, then reuses the root for the second
 * field. It throws with the image's ID name if the image is absent.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lzf.easyfloat.widget.DefaultCloseView;
import com.dalnonia.ianygo.fakegps.R;

public final class FloatDeleteBinding implements ViewBinding {
  @NonNull
  private final DefaultCloseView rootView;

  @NonNull
  public final ImageView floatDeleteImg;

  /**
   * Holds the same object as rootView. Callers can reach the close view through either this field
   * or getRoot.
   */
  @NonNull
  public final DefaultCloseView floatDeleteRl;

  private FloatDeleteBinding(@NonNull DefaultCloseView rootView, @NonNull ImageView floatDeleteImg,
      @NonNull DefaultCloseView floatDeleteRl) {
    this.rootView = rootView;
    this.floatDeleteImg = floatDeleteImg;
    this.floatDeleteRl = floatDeleteRl;
  }

  @Override
  @NonNull
  public DefaultCloseView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a DefaultCloseView, or the casts in bind throw ClassCastException.
    View root = inflater.inflate(R.layout.float_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Only the image needs a lookup, so this block can exit early at one point only.
    missingId: {
      id = R.id.float_delete_img;
      ImageView floatDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (floatDeleteImg == null) {
        break missingId;
      }

      // findChildViewById skips the root itself, so the close view that forms the root is taken
      // straight from rootView by cast instead of being searched for.
      DefaultCloseView floatDeleteRl = (DefaultCloseView) rootView;

      return new FloatDeleteBinding((DefaultCloseView) rootView, floatDeleteImg, floatDeleteRl);
    }
    // Here id can only be R.id.float_delete_img, the single lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
