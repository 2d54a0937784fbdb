/*
 * inflate builds activity_main and bind walks it. Each included layout is found as a plain View
 * and given to its own binding's bind. The two containers are cast directly, and the root fills
 * two fields at once. The first ID not found ends bind with a NullPointerException naming it.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds the ID'd views of activity_main: the drawer root, the map container, the two included
 * layouts and the right drawer's container.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final LayoutBottomDrawerBinding bottomDrawer;

  @NonNull
  public final LayoutMainFloatingsBinding mainFloatings;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final RelativeLayout rightRl;

  /**
   * Same object as rootView, exposed as a public field because the root has an ID of its own.
   */
  @NonNull
  public final DrawerLayout rootDrawerLayout;

  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull LayoutBottomDrawerBinding bottomDrawer,
      @NonNull LayoutMainFloatingsBinding mainFloatings, @NonNull FrameLayout mapContainer,
      @NonNull RelativeLayout rightRl, @NonNull DrawerLayout rootDrawerLayout) {
    this.rootView = rootView;
    this.bottomDrawer = bottomDrawer;
    this.mainFloatings = mainFloatings;
    this.mapContainer = mapContainer;
    this.rightRl = rightRl;
    this.rootDrawerLayout = rootDrawerLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so root is the DrawerLayout even when a parent is given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_drawer;
      // Found as a plain View; its binding is built from it in the next step.
      View bottomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (bottomDrawer == null) {
        break missingId;
      }
      // The include's children are resolved inside LayoutBottomDrawerBinding.bind, not here.
      LayoutBottomDrawerBinding binding_bottomDrawer = LayoutBottomDrawerBinding.bind(bottomDrawer);

      id = R.id.main_floatings;
      View mainFloatings = ViewBindings.findChildViewById(rootView, id);
      if (mainFloatings == null) {
        break missingId;
      }
      // The bottom drawer is bound before main_floatings is looked up, so a missing main_floatings
      // discards that finished binding.
      LayoutMainFloatingsBinding binding_mainFloatings = LayoutMainFloatingsBinding.bind(mainFloatings);

      id = R.id.map_container;
      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.right_rl;
      RelativeLayout rightRl = ViewBindings.findChildViewById(rootView, id);
      if (rightRl == null) {
        break missingId;
      }

      // The root itself carries root_drawerLayout, so it is both the root and a field.
      DrawerLayout rootDrawerLayout = (DrawerLayout) rootView;

      // No lookup is made for rootDrawerLayout: findChildViewById only searches below the root, so
      // it could never find the root's own ID.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_bottomDrawer,
          binding_mainFloatings, mapContainer, rightRl, rootDrawerLayout);
    }
    // id still holds the last ID tried; for example, it is right_rl when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
