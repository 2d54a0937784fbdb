/*
 * Binds layout fragment_collect_list, whose root is a RelativeLayout, to five required children: a
 * RecyclerView, an ImageView, a LinearLayout, a nested RelativeLayout and a TextView. inflate
 * passes the root to bind, which checks the children in a fixed order and throws a
 * NullPointerException naming the first missing id. The constructor therefore only ever receives
 * non-null views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentCollectListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and bind casts the incoming View to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectRv;

  @NonNull
  public final ImageView ivCollectSelectAll;

  @NonNull
  public final LinearLayout llCollectDelete;

  /**
   * A RelativeLayout child distinct from the root, looked up by its own id rl_collect_edit.
   */
  @NonNull
  public final RelativeLayout rlCollectEdit;

  @NonNull
  public final TextView tvCollectDelete;

  /**
   * Private. bind is the only path that creates an instance.
   */
  private FragmentCollectListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectRv, @NonNull ImageView ivCollectSelectAll,
      @NonNull LinearLayout llCollectDelete, @NonNull RelativeLayout rlCollectEdit,
      @NonNull TextView tvCollectDelete) {
    this.rootView = rootView;
    this.collectRv = collectRv;
    this.ivCollectSelectAll = ivCollectSelectAll;
    this.llCollectDelete = llCollectDelete;
    this.rlCollectEdit = rlCollectEdit;
    this.tvCollectDelete = tvCollectDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as this layout's root, which bind expects.
    // Attaching is done below only on request.
    View root = inflater.inflate(R.layout.fragment_collect_list, parent, false);
    // A true flag requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and falls through to the throw, with id set to
    // the view that was not found.
    missingId: {
      // Checked in this order. If collect_rv is present but iv_collect_select_all is absent, the
      // message names iv_collect_select_all.
      id = R.id.collect_rv;
      RecyclerView collectRv = ViewBindings.findChildViewById(rootView, id);
      if (collectRv == null) {
        break missingId;
      }

      id = R.id.iv_collect_select_all;
      ImageView ivCollectSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_collect_delete;
      LinearLayout llCollectDelete = ViewBindings.findChildViewById(rootView, id);
      if (llCollectDelete == null) {
        break missingId;
      }

      id = R.id.rl_collect_edit;
      RelativeLayout rlCollectEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlCollectEdit == null) {
        break missingId;
      }

      id = R.id.tv_collect_delete;
      TextView tvCollectDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectDelete == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new FragmentCollectListBinding((RelativeLayout) rootView, collectRv, ivCollectSelectAll,
          llCollectDelete, rlCollectEdit, tvCollectDelete);
    }
    // Converts id to its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
