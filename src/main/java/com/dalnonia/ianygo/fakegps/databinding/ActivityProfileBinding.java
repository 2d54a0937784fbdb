/*
 * Gives callers activity_profile's views as typed fields instead of ID lookups. inflate produces
 * the tree, and bind resolves eleven IDs in alphabetical order. A missing ID stops bind at once
 * with a NullPointerException naming it. Each field is final and set once by the private
 * constructor.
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

/**
 * Holds the account card, buy and logout views of activity_profile; title_bar is bound by
 * TitleBinding.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * androidBenefitsTermTv, androidBenefitsTv and their two ios counterparts are four separate
   * TextViews, and bind requires every one.
   */
  @NonNull
  public final TextView androidBenefitsTermTv;

  @NonNull
  public final TextView androidBenefitsTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView iosBenefitsTermTv;

  @NonNull
  public final TextView iosBenefitsTv;

  @NonNull
  public final Button logoutBtn;

  @NonNull
  public final LinearLayout profileLl;

  @NonNull
  public final ImageView svipIconIv;

  /**
   * A nested binding, not a View, so the title bar's own views are fields of titleBar.
   */
  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private, so instances come only from bind, with all eleven fields found.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView androidBenefitsTermTv, @NonNull TextView androidBenefitsTv, @NonNull ImageView avatarIv, @NonNull Button buyBtn, @NonNull TextView iosBenefitsTermTv, @NonNull TextView iosBenefitsTv, @NonNull Button logoutBtn, @NonNull LinearLayout profileLl, @NonNull ImageView svipIconIv, @NonNull TitleBinding titleBar, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.androidBenefitsTermTv = androidBenefitsTermTv;
    this.androidBenefitsTv = androidBenefitsTv;
    this.avatarIv = avatarIv;
    this.buyBtn = buyBtn;
    this.iosBenefitsTermTv = iosBenefitsTermTv;
    this.iosBenefitsTv = iosBenefitsTv;
    this.logoutBtn = logoutBtn;
    this.profileLl = profileLl;
    this.svipIconIv = svipIconIv;
    this.titleBar = titleBar;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with its LinearLayout type; the root is not one of the eleven ID'd fields.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the one-argument inflate that BaseActivityVB resolves reflectively; it passes no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first absence. For example, a layout lacking avatar_iv fails on the
    // third, after both android_benefits IDs were found.
    missingId: {
      id = R.id.android_benefits_term_tv;
      TextView androidBenefitsTermTv = ViewBindings.findChildViewById(rootView, id);
      if (androidBenefitsTermTv == null) {
        break missingId;
      }

      id = R.id.android_benefits_tv;
      TextView androidBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (androidBenefitsTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.buy_btn;
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.ios_benefits_term_tv;
      TextView iosBenefitsTermTv = ViewBindings.findChildViewById(rootView, id);
      if (iosBenefitsTermTv == null) {
        break missingId;
      }

      id = R.id.ios_benefits_tv;
      TextView iosBenefitsTv = ViewBindings.findChildViewById(rootView, id);
      if (iosBenefitsTv == null) {
        break missingId;
      }

      id = R.id.logout_btn;
      Button logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.profile_ll;
      LinearLayout profileLl = ViewBindings.findChildViewById(rootView, id);
      if (profileLl == null) {
        break missingId;
      }

      id = R.id.svip_icon_iv;
      ImageView svipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIconIv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only the nested binding knows the include's structure.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Built before username_tv is checked, so a missing username_tv discards this finished
      // nested binding.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check of the root's type, and it is made after all
      // eleven lookups succeed.
      return new ActivityProfileBinding((LinearLayout) rootView, androidBenefitsTermTv, androidBenefitsTv, avatarIv, buyBtn, iosBenefitsTermTv, iosBenefitsTv, logoutBtn, profileLl, svipIconIv, binding_titleBar, usernameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from the ID left in id by the failed lookup, for example one ending in
    // :id/buy_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
