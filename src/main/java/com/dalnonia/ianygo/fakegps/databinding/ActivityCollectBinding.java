/*
 * Wraps the inflated activity_collect layout and exposes its RelativeLayout root and nineteen
 * required descendants as final fields: three TextViews, an EditText, six ImageViews, a
 * LinearLayout, seven RelativeLayouts and a ViewPager2. The inflate overloads build the tree and
 * pass it to bind, which looks up each ID in the order written. bind either returns a fully
 * populated binding or throws, naming the first ID it could not find. Nothing is looked up again
 * after construction, so the fields stay tied to the tree they were bound from, and a new tree
 * needs a new bind call.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityCollectBinding implements ViewBinding {
  /**
   * This is the same object that bind received, kept under its concrete type so getRoot can return
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView historyTv;

  @NonNull
  public final ImageView ivCollectBack;

  @NonNull
  public final ImageView ivCollectEdit;

  @NonNull
  public final ImageView ivCollectSearch;

  @NonNull
  public final ImageView ivHistoryClean;

  @NonNull
  public final ImageView ivSearchBack;

  @NonNull
  public final ImageView ivSearchCancel;

  @NonNull
  public final LinearLayout llSearchList;

  @NonNull
  public final RelativeLayout rlCollectHistory;

  @NonNull
  public final RelativeLayout rlCollectTitle;

  @NonNull
  public final RelativeLayout rlCollectTitleBar;

  @NonNull
  public final RelativeLayout rlEditBar;

  @NonNull
  public final RelativeLayout rlHistoryTitle;

  @NonNull
  public final RelativeLayout rlSearchBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvCollectSave;

  @NonNull
  public final ViewPager2 vpCollectHistory;

  /**
   * Arguments follow the same order as the lookups in bind. Several share a type, so swapping two
   * RelativeLayout or ImageView arguments would still compile but would bind the wrong views.
   */
  private ActivityCollectBinding(@NonNull RelativeLayout rootView, @NonNull TextView collectTv,
      @NonNull EditText etSearch, @NonNull TextView historyTv, @NonNull ImageView ivCollectBack,
      @NonNull ImageView ivCollectEdit, @NonNull ImageView ivCollectSearch,
      @NonNull ImageView ivHistoryClean, @NonNull ImageView ivSearchBack,
      @NonNull ImageView ivSearchCancel, @NonNull LinearLayout llSearchList,
      @NonNull RelativeLayout rlCollectHistory, @NonNull RelativeLayout rlCollectTitle,
      @NonNull RelativeLayout rlCollectTitleBar, @NonNull RelativeLayout rlEditBar,
      @NonNull RelativeLayout rlHistoryTitle, @NonNull RelativeLayout rlSearchBar,
      @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvCollectSave,
      @NonNull ViewPager2 vpCollectHistory) {
    this.rootView = rootView;
    this.collectTv = collectTv;
    this.etSearch = etSearch;
    this.historyTv = historyTv;
    this.ivCollectBack = ivCollectBack;
    this.ivCollectEdit = ivCollectEdit;
    this.ivCollectSearch = ivCollectSearch;
    this.ivHistoryClean = ivHistoryClean;
    this.ivSearchBack = ivSearchBack;
    this.ivSearchCancel = ivSearchCancel;
    this.llSearchList = llSearchList;
    this.rlCollectHistory = rlCollectHistory;
    this.rlCollectTitle = rlCollectTitle;
    this.rlCollectTitleBar = rlCollectTitleBar;
    this.rlEditBar = rlEditBar;
    this.rlHistoryTitle = rlHistoryTitle;
    this.rlSearchBar = rlSearchBar;
    this.rlTitleBar = rlTitleBar;
    this.tvCollectSave = tvCollectSave;
    this.vpCollectHistory = vpCollectHistory;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The root is attached by addView below when attachToParent
   * is true, and that case requires a non-null parent.
   */
  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call searches the views below rootView. A null result for any ID ends
   * the block and leads to the exception after it.
   */
  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Because id is reassigned before every lookup, the value it holds on break is always the ID
    // that failed. When several views are missing, the earliest in this order is the one reported.
    missingId: {
      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.history_tv;
      TextView historyTv = ViewBindings.findChildViewById(rootView, id);
      if (historyTv == null) {
        break missingId;
      }

      id = R.id.iv_collect_back;
      ImageView ivCollectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectBack == null) {
        break missingId;
      }

      id = R.id.iv_collect_edit;
      ImageView ivCollectEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectEdit == null) {
        break missingId;
      }

      id = R.id.iv_collect_search;
      ImageView ivCollectSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectSearch == null) {
        break missingId;
      }

      id = R.id.iv_history_clean;
      ImageView ivHistoryClean = ViewBindings.findChildViewById(rootView, id);
      if (ivHistoryClean == null) {
        break missingId;
      }

      id = R.id.iv_search_back;
      ImageView ivSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchBack == null) {
        break missingId;
      }

      id = R.id.iv_search_cancel;
      ImageView ivSearchCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchCancel == null) {
        break missingId;
      }

      id = R.id.ll_search_list;
      LinearLayout llSearchList = ViewBindings.findChildViewById(rootView, id);
      if (llSearchList == null) {
        break missingId;
      }

      id = R.id.rl_collect_history;
      RelativeLayout rlCollectHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectHistory == null) {
        break missingId;
      }

      id = R.id.rl_collect_title;
      RelativeLayout rlCollectTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectTitle == null) {
        break missingId;
      }

      id = R.id.rl_collect_title_bar;
      RelativeLayout rlCollectTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectTitleBar == null) {
        break missingId;
      }

      // Example: if rl_edit_bar and tv_collect_save were both absent, the search would stop here
      // with id equal to R.id.rl_edit_bar, and tv_collect_save would never be looked up.
      id = R.id.rl_edit_bar;
      RelativeLayout rlEditBar = ViewBindings.findChildViewById(rootView, id);
      if (rlEditBar == null) {
        break missingId;
      }

      id = R.id.rl_history_title;
      RelativeLayout rlHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlHistoryTitle == null) {
        break missingId;
      }

      id = R.id.rl_search_bar;
      RelativeLayout rlSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_collect_save;
      TextView tvCollectSave = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectSave == null) {
        break missingId;
      }

      id = R.id.vp_collect_history;
      ViewPager2 vpCollectHistory = ViewBindings.findChildViewById(rootView, id);
      if (vpCollectHistory == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The cast assumes the layout root
      // is a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityCollectBinding((RelativeLayout) rootView, collectTv, etSearch, historyTv,
          ivCollectBack, ivCollectEdit, ivCollectSearch, ivHistoryClean, ivSearchBack,
          ivSearchCancel, llSearchList, rlCollectHistory, rlCollectTitle, rlCollectTitleBar,
          rlEditBar, rlHistoryTitle, rlSearchBar, rlTitleBar, tvCollectSave, vpCollectHistory);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example one ending
    // in :id/et_search when et_search is the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull results of bind
    // and both inflate methods hold.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
