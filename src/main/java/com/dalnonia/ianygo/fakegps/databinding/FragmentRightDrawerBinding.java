/*
 * Wraps the fragment_right_drawer layout, a RelativeLayout root holding 32 required child views of
 * mixed classes, and exposes each as a final field. inflate builds the tree and passes it to bind.
 * bind looks up every id in a fixed order and constructs the binding only when all 32 are found.
 * Otherwise it stops at the first absent id and throws NullPointerException naming that id, so
 * callers never see a partly filled binding.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentRightDrawerBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed RelativeLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and set once by the constructor. Field names are the layout ids in
   * camel case, e.g. about_rl becomes aboutRl and iv_switch_fly becomes ivSwitchFly.
   */
  @NonNull
  public final RelativeLayout aboutRl;

  /**
   * Four TextViews share the benefits naming: androidBenefitsTv, androidBenefitsTermTv,
   * iosBenefitsTv and iosBenefitsTermTv. Each is looked up under its own id, and all four are
   * required.
   */
  @NonNull
  public final TextView androidBenefitsTermTv;

  @NonNull
  public final TextView androidBenefitsTv;

  /**
   * avatarIv, ivSwitchFly and svipIconIv are plain ImageViews, whereas enterIb is an ImageButton.
   * Code that sets listeners or images must use the field's declared class.
   */
  @NonNull
  public final ImageView avatarIv;

  /**
   * buyBtn is a Button and buyCl is a ConstraintLayout. They are separate ids, and bind fails if
   * either is absent.
   */
  @NonNull
  public final Button buyBtn;

  /**
   * This is the androidx ConstraintLayout, not a platform class. The layout must declare that same
   * class under buy_cl, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout buyCl;

  @NonNull
  public final RelativeLayout checkUpdate;

  @NonNull
  public final RelativeLayout discordRl;

  @NonNull
  public final TextView discordTv;

  @NonNull
  public final ImageButton enterIb;

  @NonNull
  public final RelativeLayout feedbackRl;

  @NonNull
  public final RelativeLayout flySetting;

  /**
   * fragmentPolicyLl, loginLl, profileLl and unloginLl are all LinearLayouts. loginLl and
   * unloginLl are independent lookups, and both must exist in the layout.
   */
  @NonNull
  public final LinearLayout fragmentPolicyLl;

  @NonNull
  public final RelativeLayout helpRl;

  @NonNull
  public final TextView iosBenefitsTermTv;

  @NonNull
  public final TextView iosBenefitsTv;

  @NonNull
  public final ImageView ivSwitchFly;

  @NonNull
  public final LinearLayout loginLl;

  /**
   * menuSv is a ScrollView; bind finds it like any other child, by id alone.
   */
  @NonNull
  public final ScrollView menuSv;

  @NonNull
  public final TextView policyTv;

  @NonNull
  public final LinearLayout profileLl;

  /**
   * rbKmh, rbMph, rbMs and rgUnit are looked up independently. bind does not check that the
   * buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbKmh;

  @NonNull
  public final RadioButton rbMph;

  @NonNull
  public final RadioButton rbMs;

  @NonNull
  public final RelativeLayout redeemCode;

  @NonNull
  public final RadioGroup rgUnit;

  @NonNull
  public final RelativeLayout rockerSetting;

  @NonNull
  public final RelativeLayout rockerSizeSetting;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final ImageView svipIconIv;

  @NonNull
  public final LinearLayout unloginLl;

  @NonNull
  public final TextView usernameTv;

  /**
   * Private and called only from bind, after all 32 views are non-null. The parameter order
   * matches the field order, with the root first.
   */
  private FragmentRightDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout aboutRl, @NonNull TextView androidBenefitsTermTv,
      @NonNull TextView androidBenefitsTv, @NonNull ImageView avatarIv, @NonNull Button buyBtn,
      @NonNull ConstraintLayout buyCl, @NonNull RelativeLayout checkUpdate,
      @NonNull RelativeLayout discordRl, @NonNull TextView discordTv,
      @NonNull ImageButton enterIb, @NonNull RelativeLayout feedbackRl,
      @NonNull RelativeLayout flySetting, @NonNull LinearLayout fragmentPolicyLl,
      @NonNull RelativeLayout helpRl, @NonNull TextView iosBenefitsTermTv,
      @NonNull TextView iosBenefitsTv, @NonNull ImageView ivSwitchFly,
      @NonNull LinearLayout loginLl, @NonNull ScrollView menuSv, @NonNull TextView policyTv,
      @NonNull LinearLayout profileLl, @NonNull RadioButton rbKmh, @NonNull RadioButton rbMph,
      @NonNull RadioButton rbMs, @NonNull RelativeLayout redeemCode, @NonNull RadioGroup rgUnit,
      @NonNull RelativeLayout rockerSetting, @NonNull RelativeLayout rockerSizeSetting,
      @NonNull TextView serviceTv, @NonNull ImageView svipIconIv,
      @NonNull LinearLayout unloginLl, @NonNull TextView usernameTv) {
    this.rootView = rootView;
    this.aboutRl = aboutRl;
    this.androidBenefitsTermTv = androidBenefitsTermTv;
    this.androidBenefitsTv = androidBenefitsTv;
    this.avatarIv = avatarIv;
    this.buyBtn = buyBtn;
    this.buyCl = buyCl;
    this.checkUpdate = checkUpdate;
    this.discordRl = discordRl;
    this.discordTv = discordTv;
    this.enterIb = enterIb;
    this.feedbackRl = feedbackRl;
    this.flySetting = flySetting;
    this.fragmentPolicyLl = fragmentPolicyLl;
    this.helpRl = helpRl;
    this.iosBenefitsTermTv = iosBenefitsTermTv;
    this.iosBenefitsTv = iosBenefitsTv;
    this.ivSwitchFly = ivSwitchFly;
    this.loginLl = loginLl;
    this.menuSv = menuSv;
    this.policyTv = policyTv;
    this.profileLl = profileLl;
    this.rbKmh = rbKmh;
    this.rbMph = rbMph;
    this.rbMs = rbMs;
    this.redeemCode = redeemCode;
    this.rgUnit = rgUnit;
    this.rockerSetting = rockerSetting;
    this.rockerSizeSetting = rockerSizeSetting;
    this.serviceTv = serviceTv;
    this.svipIconIv = svipIconIv;
    this.unloginLl = unloginLl;
    this.usernameTv = usernameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must place getRoot into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRightDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the layout's own root rather than the parent, which bind
    // needs for its lookups and cast. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_right_drawer, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRightDrawerBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // The ids are checked alphabetically, and id is assigned before each lookup so that a break
    // leaves id on the failed view. Example: if all ids up to help_rl resolve but
    // ios_benefits_term_tv does not, the exception names ios_benefits_term_tv after 15 lookups,
    // and the remaining 17 lookups never run.
    missingId: {
      id = R.id.about_rl;
      RelativeLayout aboutRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutRl == null) {
        break missingId;
      }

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
      // findChildViewById returns a generic type, so assigning it to a typed local inserts a cast.
      // A view of another class under this id throws ClassCastException rather than yielding null.
      Button buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.buy_cl;
      ConstraintLayout buyCl = ViewBindings.findChildViewById(rootView, id);
      if (buyCl == null) {
        break missingId;
      }

      id = R.id.check_update;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.discord_rl;
      RelativeLayout discordRl = ViewBindings.findChildViewById(rootView, id);
      if (discordRl == null) {
        break missingId;
      }

      id = R.id.discord_tv;
      TextView discordTv = ViewBindings.findChildViewById(rootView, id);
      if (discordTv == null) {
        break missingId;
      }

      id = R.id.enter_ib;
      ImageButton enterIb = ViewBindings.findChildViewById(rootView, id);
      if (enterIb == null) {
        break missingId;
      }

      id = R.id.feedback_rl;
      RelativeLayout feedbackRl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRl == null) {
        break missingId;
      }

      id = R.id.fly_setting;
      RelativeLayout flySetting = ViewBindings.findChildViewById(rootView, id);
      if (flySetting == null) {
        break missingId;
      }

      id = R.id.fragment_policy_ll;
      LinearLayout fragmentPolicyLl = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPolicyLl == null) {
        break missingId;
      }

      id = R.id.help_rl;
      RelativeLayout helpRl = ViewBindings.findChildViewById(rootView, id);
      if (helpRl == null) {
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

      id = R.id.iv_switch_fly;
      ImageView ivSwitchFly = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFly == null) {
        break missingId;
      }

      id = R.id.login_ll;
      LinearLayout loginLl = ViewBindings.findChildViewById(rootView, id);
      if (loginLl == null) {
        break missingId;
      }

      id = R.id.menu_sv;
      ScrollView menuSv = ViewBindings.findChildViewById(rootView, id);
      if (menuSv == null) {
        break missingId;
      }

      id = R.id.policy_tv;
      TextView policyTv = ViewBindings.findChildViewById(rootView, id);
      if (policyTv == null) {
        break missingId;
      }

      id = R.id.profile_ll;
      LinearLayout profileLl = ViewBindings.findChildViewById(rootView, id);
      if (profileLl == null) {
        break missingId;
      }

      id = R.id.rb_kmh;
      RadioButton rbKmh = ViewBindings.findChildViewById(rootView, id);
      if (rbKmh == null) {
        break missingId;
      }

      id = R.id.rb_mph;
      RadioButton rbMph = ViewBindings.findChildViewById(rootView, id);
      if (rbMph == null) {
        break missingId;
      }

      id = R.id.rb_ms;
      RadioButton rbMs = ViewBindings.findChildViewById(rootView, id);
      if (rbMs == null) {
        break missingId;
      }

      id = R.id.redeem_code;
      RelativeLayout redeemCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCode == null) {
        break missingId;
      }

      id = R.id.rg_unit;
      RadioGroup rgUnit = ViewBindings.findChildViewById(rootView, id);
      if (rgUnit == null) {
        break missingId;
      }

      id = R.id.rocker_setting;
      RelativeLayout rockerSetting = ViewBindings.findChildViewById(rootView, id);
      if (rockerSetting == null) {
        break missingId;
      }

      id = R.id.rocker_size_setting;
      RelativeLayout rockerSizeSetting = ViewBindings.findChildViewById(rootView, id);
      if (rockerSizeSetting == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.svip_icon_iv;
      ImageView svipIconIv = ViewBindings.findChildViewById(rootView, id);
      if (svipIconIv == null) {
        break missingId;
      }

      id = R.id.unlogin_ll;
      LinearLayout unloginLl = ViewBindings.findChildViewById(rootView, id);
      if (unloginLl == null) {
        break missingId;
      }

      id = R.id.username_tv;
      TextView usernameTv = ViewBindings.findChildViewById(rootView, id);
      if (usernameTv == null) {
        break missingId;
      }

      // Many arguments share a class, so the order must match the constructor. Swapping two
      // TextView or RelativeLayout arguments still compiles but binds the wrong views to the
      // fields. The cast also requires the layout root to be a RelativeLayout.
      return new FragmentRightDrawerBinding((RelativeLayout) rootView, aboutRl,
          androidBenefitsTermTv, androidBenefitsTv, avatarIv, buyBtn, buyCl, checkUpdate, discordRl,
          discordTv, enterIb, feedbackRl, flySetting, fragmentPolicyLl, helpRl, iosBenefitsTermTv,
          iosBenefitsTv, ivSwitchFly, loginLl, menuSv, policyTv, profileLl, rbKmh, rbMph, rbMs,
          redeemCode, rgUnit, rockerSetting, rockerSizeSetting, serviceTv, svipIconIv, unloginLl,
          usernameTv);
    }
    // Reached only through a break. getResourceName converts the int id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
