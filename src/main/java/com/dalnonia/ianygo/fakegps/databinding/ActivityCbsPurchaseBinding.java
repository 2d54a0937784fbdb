/*
 * Wraps the inflated activity_cbs_purchase layout so callers reach its RelativeLayout root and six
 * required child views through final fields instead of repeated lookups. The inflate overloads
 * build the view tree and hand it to bind, and bind can also be called directly on a tree that
 * already holds this layout. bind checks the IDs in a fixed order and throws on the first one it
 * cannot find, so no constructed binding holds a null field.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dalnonia.ianygo.fakegps.R;

public final class ActivityCbsPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final TextView expireTimeTv;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView usernameTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityCbsPurchaseBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton backBtn,
      @NonNull TextView expireTimeTv, @NonNull TextView loginBtn, @NonNull TabLayout tabLayout,
      @NonNull TextView usernameTv, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.expireTimeTv = expireTimeTv;
    this.loginBtn = loginBtn;
    this.tabLayout = tabLayout;
    this.usernameTv = usernameTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCbsPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCbsPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching happens below, and attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_cbs_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCbsPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // This labeled block is left early only through break, so afterwards id still holds the ID
    // whose lookup returned null.
    missingId: {
      id = R.id.back_btn;
      ImageButton backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.expire_time_tv;
      TextView expireTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expireTimeTv == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityCbsPurchaseBinding((RelativeLayout) rootView, backBtn, expireTimeTv,
          loginBtn, tabLayout, usernameTv, viewpager);
    }
    // For example, if login_btn alone is absent, the first two lookups succeed and id holds
    // R.id.login_btn. getResourceName then gives a package:type/entry name ending in :id/login_btn
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
