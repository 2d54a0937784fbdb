/*
 * Binds the China-IP warning dialog, a LinearLayout root containing a content text view, one
 * button and a warning image. Inflation always goes through bind, which fetches the children in
 * declaration order and either builds the binding with all three or throws with the name of the
 * first absent ID. The fields are final and set once in the private constructor, so callers read
 * the same view objects for the binding's whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class DiaogWarningChinaIpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContentTv;

  @NonNull
  public final Button firstBtn;

  @NonNull
  public final ImageView warnImg;

  private DiaogWarningChinaIpBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContentTv, @NonNull Button firstBtn, @NonNull ImageView warnImg) {
    this.rootView = rootView;
    this.dialogContentTv = dialogContentTv;
    this.firstBtn = firstBtn;
    this.warnImg = warnImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaogWarningChinaIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaogWarningChinaIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens afterwards through addView,
    // and only when the caller asks for it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.diaog_warning_china_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaogWarningChinaIpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block plays the part of a single shared failure exit. Any null lookup jumps past
    // the constructor call straight to the exception.
    missingId: {
      id = R.id.dialog_content_tv;
      TextView dialogContentTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentTv == null) {
        break missingId;
      }

      id = R.id.first_btn;
      Button firstBtn = ViewBindings.findChildViewById(rootView, id);
      if (firstBtn == null) {
        break missingId;
      }

      id = R.id.warn_img;
      ImageView warnImg = ViewBindings.findChildViewById(rootView, id);
      if (warnImg == null) {
        break missingId;
      }

      // Reached only after content text, button and image were all found. The root cast needs a
      // LinearLayout at the top of the layout.
      return new DiaogWarningChinaIpBinding((LinearLayout) rootView, dialogContentTv, firstBtn,
          warnImg);
    }
    // If first_btn is absent, id still holds R.id.first_btn from its lookup, so the exception
    // reports that ID rather than the earlier content text view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
