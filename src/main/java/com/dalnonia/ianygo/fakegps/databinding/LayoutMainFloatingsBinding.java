/*
 * Builds a typed holder over the views of R.layout.layout_main_floatings, whose root must be a
 * RelativeLayout. Both inflate overloads inflate the layout without attaching it, optionally add
 * it to the parent, and hand the root to bind. bind looks up each of the 25 required child ids in
 * a fixed order and either builds the binding through the private constructor or throws naming the
 * first id it could not find. After construction the object holds only final references, so
 * callers read the public fields directly instead of calling findViewById again.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.FlyCdView;

/**
 * Instances exist only through bind, so a caller holding one can rely on every public field being
 * non-null.
 */
public final class LayoutMainFloatingsBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot, cast from the View passed to bind; it is not one of the
   * looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field holds the view whose id, in snake case, matches the field name, found as a
   * descendant of the root in bind and set once in the constructor.
   */
  @NonNull
  public final LinearLayout addressSearchEmptyLl;

  /**
   * 搜索报错展示
   */
  @NonNull
  public final ImageView addressSearchErrorImg;

  @NonNull
  public final LinearLayout addressSearchErrorLl;

  @NonNull
  public final RelativeLayout addressSearchResultRl;

  @NonNull
  public final RecyclerView addressSearchResultRv;

  @NonNull
  public final ImageButton bluetoothModeBtn;

  /**
   * 收藏
   */
  @NonNull
  public final ImageButton collectBtn;

  @NonNull
  public final LinearLayout collectLl;

  @NonNull
  public final ImageButton collectRouteBtn;

  /**
   * Typed as the project's own view class, so the layout must declare a FlyCdView at
   * fly_cool_down; any other view class there makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final FlyCdView flyCoolDown;

  @NonNull
  public final ImageButton gameModeBtn;

  @NonNull
  public final ImageButton helpBtn;

  @NonNull
  public final ImageButton historyBtn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout modeLl;

  @NonNull
  public final ImageButton networkErrorBtn;

  @NonNull
  public final TextView networkExc;

  @NonNull
  public final ImageButton normalModeBtn;

  @NonNull
  public final ImageButton resetLocationBtn;

  @NonNull
  public final ImageButton searchBtn;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchRl;

  private LayoutMainFloatingsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressSearchEmptyLl, @NonNull ImageView addressSearchErrorImg,
      @NonNull LinearLayout addressSearchErrorLl, @NonNull RelativeLayout addressSearchResultRl,
      @NonNull RecyclerView addressSearchResultRv, @NonNull ImageButton bluetoothModeBtn,
      @NonNull ImageButton collectBtn, @NonNull LinearLayout collectLl,
      @NonNull ImageButton collectRouteBtn, @NonNull FlyCdView flyCoolDown,
      @NonNull ImageButton gameModeBtn, @NonNull ImageButton helpBtn,
      @NonNull ImageButton historyBtn, @NonNull ImageView ivClear, @NonNull ImageView ivLoading,
      @NonNull ImageView ivMenu, @NonNull ImageView ivNew, @NonNull LinearLayout modeLl,
      @NonNull ImageButton networkErrorBtn, @NonNull TextView networkExc,
      @NonNull ImageButton normalModeBtn, @NonNull ImageButton resetLocationBtn,
      @NonNull ImageButton searchBtn, @NonNull EditText searchEt, @NonNull RelativeLayout searchRl) {
    this.rootView = rootView;
    this.addressSearchEmptyLl = addressSearchEmptyLl;
    this.addressSearchErrorImg = addressSearchErrorImg;
    this.addressSearchErrorLl = addressSearchErrorLl;
    this.addressSearchResultRl = addressSearchResultRl;
    this.addressSearchResultRv = addressSearchResultRv;
    this.bluetoothModeBtn = bluetoothModeBtn;
    this.collectBtn = collectBtn;
    this.collectLl = collectLl;
    this.collectRouteBtn = collectRouteBtn;
    this.flyCoolDown = flyCoolDown;
    this.gameModeBtn = gameModeBtn;
    this.helpBtn = helpBtn;
    this.historyBtn = historyBtn;
    this.ivClear = ivClear;
    this.ivLoading = ivLoading;
    this.ivMenu = ivMenu;
    this.ivNew = ivNew;
    this.modeLl = modeLl;
    this.networkErrorBtn = networkErrorBtn;
    this.networkExc = networkExc;
    this.normalModeBtn = normalModeBtn;
    this.resetLocationBtn = resetLocationBtn;
    this.searchBtn = searchBtn;
    this.searchEt = searchEt;
    this.searchRl = searchRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to generate layout params for, so the XML root's
   * layout_ attributes are not applied until the view is added somewhere.
   */
  @NonNull
  public static LayoutMainFloatingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainFloatingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout root itself; passing true
    // would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.layout_main_floatings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException,
      // so callers passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainFloatingsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any break skips the return and jumps straight to the throw below; the lookups run in field
    // order, so when several ids are missing only the earliest one is reported.
    missingId: {
      // Each step stores the id before the lookup. For example, if search_et were missing, the
      // first 23 lookups succeed, id becomes R.id.search_et, the 24th lookup returns null, and the
      // error names that id.
      id = R.id.address_search_empty_ll;
      // findChildViewById searches the children of rootView, not rootView itself, so if rootView
      // is not a ViewGroup every lookup is null and the first id, address_search_empty_ll, is the
      // one reported.
      LinearLayout addressSearchEmptyLl = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchEmptyLl == null) {
        break missingId;
      }

      id = R.id.address_search_error_img;
      ImageView addressSearchErrorImg = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchErrorImg == null) {
        break missingId;
      }

      id = R.id.address_search_error_ll;
      LinearLayout addressSearchErrorLl = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchErrorLl == null) {
        break missingId;
      }

      id = R.id.address_search_result_rl;
      RelativeLayout addressSearchResultRl = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchResultRl == null) {
        break missingId;
      }

      id = R.id.address_search_result_rv;
      RecyclerView addressSearchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (addressSearchResultRv == null) {
        break missingId;
      }

      id = R.id.bluetooth_mode_btn;
      ImageButton bluetoothModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothModeBtn == null) {
        break missingId;
      }

      id = R.id.collect_btn;
      ImageButton collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.collect_ll;
      LinearLayout collectLl = ViewBindings.findChildViewById(rootView, id);
      if (collectLl == null) {
        break missingId;
      }

      id = R.id.collect_route_btn;
      ImageButton collectRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectRouteBtn == null) {
        break missingId;
      }

      id = R.id.fly_cool_down;
      FlyCdView flyCoolDown = ViewBindings.findChildViewById(rootView, id);
      if (flyCoolDown == null) {
        break missingId;
      }

      id = R.id.game_mode_btn;
      ImageButton gameModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameModeBtn == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageButton helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.history_btn;
      ImageButton historyBtn = ViewBindings.findChildViewById(rootView, id);
      if (historyBtn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.mode_ll;
      LinearLayout modeLl = ViewBindings.findChildViewById(rootView, id);
      if (modeLl == null) {
        break missingId;
      }

      id = R.id.network_error_btn;
      ImageButton networkErrorBtn = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorBtn == null) {
        break missingId;
      }

      id = R.id.network_exc;
      TextView networkExc = ViewBindings.findChildViewById(rootView, id);
      if (networkExc == null) {
        break missingId;
      }

      id = R.id.normal_mode_btn;
      ImageButton normalModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (normalModeBtn == null) {
        break missingId;
      }

      id = R.id.reset_location_btn;
      ImageButton resetLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetLocationBtn == null) {
        break missingId;
      }

      id = R.id.search_btn;
      ImageButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout, even when
      // all child ids were found.
      return new LayoutMainFloatingsBinding((RelativeLayout) rootView, addressSearchEmptyLl,
          addressSearchErrorImg, addressSearchErrorLl, addressSearchResultRl, addressSearchResultRv,
          bluetoothModeBtn, collectBtn, collectLl, collectRouteBtn, flyCoolDown, gameModeBtn,
          helpBtn, historyBtn, ivClear, ivLoading, ivMenu, ivNew, modeLl, networkErrorBtn,
          networkExc, normalModeBtn, resetLocationBtn, searchBtn, searchEt, searchRl);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing entry name; an id unknown to these Resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is raised deliberately, to match the @NonNull contract that could not
    // be met.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
