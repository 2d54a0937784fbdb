/*
 * Turns activity_function_help into one object of typed view fields. inflate builds the view tree
 * and hands it to bind. bind resolves each required ID under the root and wraps the included title
 * bar in a TitleBinding. It then returns the binding or throws, naming the first missing ID.
 * BaseActivityVB reaches the one-argument inflate by reflection.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds typed references for activity_function_help: the included title bar, the tabs and the pager.
 */
public final class ActivityFunctionHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the include's own binding rather than a View, so its children are reached as fields of
   * titleBar.
   */
  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityFunctionHelpBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TitleBinding titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind receives the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_function_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionHelpBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that was
    // sought.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityFunctionHelpBinding((LinearLayout) rootView, tabLayout, binding_titleBar, viewpager);
    }
    // Resolves the ID to its full resource name, in a package:id/viewpager form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
