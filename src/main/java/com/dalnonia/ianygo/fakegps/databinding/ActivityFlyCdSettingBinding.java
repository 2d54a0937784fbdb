/*
 * Wraps the inflated activity_fly_cd_setting layout and exposes its RelativeLayout root, nine
 * required views and a nested TitleBinding for title_bar. The views form two parallel groups named
 * disable and enable. Each group has an ImageView, a RelativeLayout, a LinearLayout and a
 * TextView, and the disable group also has an AppCompatButton. The inflate overloads hand the new
 * tree to bind, which checks every ID in order, builds the TitleBinding last, and throws naming
 * the first ID it cannot find.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityFlyCdSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as AppCompatButton, so the view with this ID must be that class or a subclass. A plain
   * Button there would fail with ClassCastException at bind time rather than at compile time.
   */
  @NonNull
  public final AppCompatButton flyCdSetDisableItemDetermineBtn;

  @NonNull
  public final ImageView flyCdSetDisableItemImg;

  @NonNull
  public final RelativeLayout flyCdSetDisableItemRl;

  @NonNull
  public final LinearLayout flyCdSetDisableItemSpilitLineLl;

  @NonNull
  public final TextView flyCdSetDisableItemTitleTv;

  @NonNull
  public final ImageView flyCdSetEnableItemImg;

  @NonNull
  public final RelativeLayout flyCdSetEnableItemRl;

  @NonNull
  public final LinearLayout flyCdSetEnableItemSpilitLineLl;

  @NonNull
  public final TextView flyCdSetEnableItemTitleTv;

  /**
   * Holds the binding built by TitleBinding.bind from the title_bar view, not the view itself.
   */
  @NonNull
  public final TitleBinding titleBar;

  /**
   * Parameter order matches the lookup order in bind. The disable and enable groups share types
   * pairwise, so mixing them up would compile but would bind the wrong views.
   */
  private ActivityFlyCdSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton flyCdSetDisableItemDetermineBtn,
      @NonNull ImageView flyCdSetDisableItemImg, @NonNull RelativeLayout flyCdSetDisableItemRl,
      @NonNull LinearLayout flyCdSetDisableItemSpilitLineLl,
      @NonNull TextView flyCdSetDisableItemTitleTv, @NonNull ImageView flyCdSetEnableItemImg,
      @NonNull RelativeLayout flyCdSetEnableItemRl,
      @NonNull LinearLayout flyCdSetEnableItemSpilitLineLl,
      @NonNull TextView flyCdSetEnableItemTitleTv, @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.flyCdSetDisableItemDetermineBtn = flyCdSetDisableItemDetermineBtn;
    this.flyCdSetDisableItemImg = flyCdSetDisableItemImg;
    this.flyCdSetDisableItemRl = flyCdSetDisableItemRl;
    this.flyCdSetDisableItemSpilitLineLl = flyCdSetDisableItemSpilitLineLl;
    this.flyCdSetDisableItemTitleTv = flyCdSetDisableItemTitleTv;
    this.flyCdSetEnableItemImg = flyCdSetEnableItemImg;
    this.flyCdSetEnableItemRl = flyCdSetEnableItemRl;
    this.flyCdSetEnableItemSpilitLineLl = flyCdSetEnableItemSpilitLineLl;
    this.flyCdSetEnableItemTitleTv = flyCdSetEnableItemTitleTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlyCdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlyCdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent only shapes layout params. The addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fly_cd_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlyCdSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it holds exactly the ID that returned
    // null.
    missingId: {
      id = R.id.fly_cd_set_disable_item_determine_btn;
      AppCompatButton flyCdSetDisableItemDetermineBtn = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetDisableItemDetermineBtn == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_disable_item_img;
      ImageView flyCdSetDisableItemImg = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetDisableItemImg == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_disable_item_rl;
      RelativeLayout flyCdSetDisableItemRl = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetDisableItemRl == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_disable_item_spilit_line_ll;
      LinearLayout flyCdSetDisableItemSpilitLineLl = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetDisableItemSpilitLineLl == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_disable_item_title_tv;
      TextView flyCdSetDisableItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetDisableItemTitleTv == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_enable_item_img;
      ImageView flyCdSetEnableItemImg = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetEnableItemImg == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_enable_item_rl;
      RelativeLayout flyCdSetEnableItemRl = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetEnableItemRl == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_enable_item_spilit_line_ll;
      LinearLayout flyCdSetEnableItemSpilitLineLl = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetEnableItemSpilitLineLl == null) {
        break missingId;
      }

      id = R.id.fly_cd_set_enable_item_title_tv;
      TextView flyCdSetEnableItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (flyCdSetEnableItemTitleTv == null) {
        break missingId;
      }

      // title_bar is the last ID checked, so if any earlier view is missing, TitleBinding.bind is
      // never called.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Called only once title_bar has been found non-null, so the nested binding is always built
      // from a real view.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new ActivityFlyCdSettingBinding((RelativeLayout) rootView,
          flyCdSetDisableItemDetermineBtn, flyCdSetDisableItemImg, flyCdSetDisableItemRl,
          flyCdSetDisableItemSpilitLineLl, flyCdSetDisableItemTitleTv, flyCdSetEnableItemImg,
          flyCdSetEnableItemRl, flyCdSetEnableItemSpilitLineLl, flyCdSetEnableItemTitleTv,
          binding_titleBar);
    }
    // Example: with both fly_cd_set_enable_item_rl and title_bar absent, the block breaks at the
    // enable RelativeLayout lookup. Only fly_cd_set_enable_item_rl is named, in a name ending in
    // :id/fly_cd_set_enable_item_rl.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind and the inflate overloads from ever returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
