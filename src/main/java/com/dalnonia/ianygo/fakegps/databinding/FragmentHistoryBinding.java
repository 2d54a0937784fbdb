/*
 * Binds layout fragment_history, a FrameLayout root holding one required RecyclerView with id
 * histrory_rv. inflate passes the root to bind, which returns an instance only if that view
 * exists, and otherwise throws a NullPointerException naming the id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null, because bind throws before construction if histrory_rv is absent.
   */
  @NonNull
  public final RecyclerView histroryRv;

  private FragmentHistoryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView histroryRv) {
    this.rootView = rootView;
    this.histroryRv = histroryRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The only lookup, so any failure reports histrory_rv.
      id = R.id.histrory_rv;
      RecyclerView histroryRv = ViewBindings.findChildViewById(rootView, id);
      if (histroryRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHistoryBinding((FrameLayout) rootView, histroryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
