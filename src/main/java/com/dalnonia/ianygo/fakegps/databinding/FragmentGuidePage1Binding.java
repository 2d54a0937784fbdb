/*
 * Binds layout fragment_guide_page_1, a FrameLayout root with one ImageView and two TextViews that
 * are all required. Both inflate overloads pass the new root to bind, which looks up the three
 * views in order. bind either returns an instance whose fields are all non-null or throws a
 * NullPointerException naming the first absent id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentGuidePage1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The ImageView looked up by id iv_guide_page_1_bg.
   */
  @NonNull
  public final ImageView ivGuidePage1Bg;

  @NonNull
  public final TextView tvGuidePage1Content;

  @NonNull
  public final TextView tvGuidePage1Title;

  /**
   * Private. Callers obtain instances through inflate or bind.
   */
  private FragmentGuidePage1Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivGuidePage1Bg, @NonNull TextView tvGuidePage1Content,
      @NonNull TextView tvGuidePage1Title) {
    this.rootView = rootView;
    this.ivGuidePage1Bg = ivGuidePage1Bg;
    this.tvGuidePage1Content = tvGuidePage1Content;
    this.tvGuidePage1Title = tvGuidePage1Title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuidePage1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor sized by a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuidePage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root. The parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_guide_page_1, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuidePage1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The image is checked before both texts. If the image and the title are both missing, the
      // message names iv_guide_page_1_bg.
      id = R.id.iv_guide_page_1_bg;
      ImageView ivGuidePage1Bg = ViewBindings.findChildViewById(rootView, id);
      if (ivGuidePage1Bg == null) {
        break missingId;
      }

      id = R.id.tv_guide_page_1_content;
      TextView tvGuidePage1Content = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePage1Content == null) {
        break missingId;
      }

      id = R.id.tv_guide_page_1_title;
      TextView tvGuidePage1Title = ViewBindings.findChildViewById(rootView, id);
      if (tvGuidePage1Title == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Any other type throws ClassCastException here.
      return new FragmentGuidePage1Binding((FrameLayout) rootView, ivGuidePage1Bg,
          tvGuidePage1Content, tvGuidePage1Title);
    }
    // Maps the int id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
