/*
 * Binds layout_bottom_drawer, whose root is a BottomDrawerLayout, to 22 child views held as public
 * final fields: ImageButtons, TextViews, LinearLayouts, RelativeLayouts, an ImageView, two plain
 * Views, a SeekBar and a SpeedView. inflate builds the view tree and passes it to bind, which
 * searches the root for each child by ID and constructs the binding only if all are found, so
 * holders can use every field without null checks. getRoot returns the root typed as
 * BottomDrawerLayout, so callers reach its own methods without a cast.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;
import com.dalnonia.ianygo.fakegps.ui.view.BottomDrawerLayout;
import com.dalnonia.ianygo.fakegps.ui.view.SpeedView;

public final class LayoutBottomDrawerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * BottomDrawerLayout.
   */
  @NonNull
  private final BottomDrawerLayout rootView;

  @NonNull
  public final ImageButton cleanRouteBtn;

  @NonNull
  public final LinearLayout distanceViewLl;

  @NonNull
  public final ImageView drawerBg;

  @NonNull
  public final LinearLayout drawerContents;

  @NonNull
  public final RelativeLayout drawerFloatings;

  /**
   * drawerHandles is typed as plain View, as is guideFloat, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View drawerHandles;

  @NonNull
  public final ImageButton flashBtn;

  @NonNull
  public final View guideFloat;

  @NonNull
  public final RelativeLayout moveControlRl;

  @NonNull
  public final RelativeLayout moveRl;

  @NonNull
  public final ImageButton multipointBtn;

  @NonNull
  public final RelativeLayout multipointControlRl;

  @NonNull
  public final ImageButton navigationBtn;

  @NonNull
  public final ImageButton pauseMoveBtn;

  @NonNull
  public final ImageButton quitMultipointBtn;

  @NonNull
  public final TextView remainDistanceTv;

  @NonNull
  public final TextView remainTimeTv;

  @NonNull
  public final ImageButton rollBackBtn;

  /**
   * A SeekBar accepts dragging as well as showing progress, so this field can serve as input and
   * as display.
   */
  @NonNull
  public final SeekBar routeProgressBar;

  /**
   * SpeedView is a custom view type; the binding only stores the reference and calls nothing on
   * it.
   */
  @NonNull
  public final SpeedView speedView;

  /**
   * startMoveBtn is a TextView while the other fields ending in Btn are ImageButtons; the type
   * here must match the layout's view, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView startMoveBtn;

  @NonNull
  public final ImageButton stopMoveBtn;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; parameters follow
   * the alphabetical order of the fields.
   */
  private LayoutBottomDrawerBinding(@NonNull BottomDrawerLayout rootView,
      @NonNull ImageButton cleanRouteBtn, @NonNull LinearLayout distanceViewLl,
      @NonNull ImageView drawerBg, @NonNull LinearLayout drawerContents,
      @NonNull RelativeLayout drawerFloatings, @NonNull View drawerHandles,
      @NonNull ImageButton flashBtn, @NonNull View guideFloat,
      @NonNull RelativeLayout moveControlRl, @NonNull RelativeLayout moveRl,
      @NonNull ImageButton multipointBtn, @NonNull RelativeLayout multipointControlRl,
      @NonNull ImageButton navigationBtn, @NonNull ImageButton pauseMoveBtn,
      @NonNull ImageButton quitMultipointBtn, @NonNull TextView remainDistanceTv,
      @NonNull TextView remainTimeTv, @NonNull ImageButton rollBackBtn,
      @NonNull SeekBar routeProgressBar, @NonNull SpeedView speedView,
      @NonNull TextView startMoveBtn, @NonNull ImageButton stopMoveBtn) {
    this.rootView = rootView;
    this.cleanRouteBtn = cleanRouteBtn;
    this.distanceViewLl = distanceViewLl;
    this.drawerBg = drawerBg;
    this.drawerContents = drawerContents;
    this.drawerFloatings = drawerFloatings;
    this.drawerHandles = drawerHandles;
    this.flashBtn = flashBtn;
    this.guideFloat = guideFloat;
    this.moveControlRl = moveControlRl;
    this.moveRl = moveRl;
    this.multipointBtn = multipointBtn;
    this.multipointControlRl = multipointControlRl;
    this.navigationBtn = navigationBtn;
    this.pauseMoveBtn = pauseMoveBtn;
    this.quitMultipointBtn = quitMultipointBtn;
    this.remainDistanceTv = remainDistanceTv;
    this.remainTimeTv = remainTimeTv;
    this.rollBackBtn = rollBackBtn;
    this.routeProgressBar = routeProgressBar;
    this.speedView = speedView;
    this.startMoveBtn = startMoveBtn;
    this.stopMoveBtn = stopMoveBtn;
  }

  @Override
  @NonNull
  public BottomDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so its layout_ attributes
    // are ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_drawer, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but this line runs whenever attachToParent is true, so
      // passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // error path; id always holds the last ID tried, which after a break is the missing one.
    missingId: {
      id = R.id.clean_route_btn;
      ImageButton cleanRouteBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanRouteBtn == null) {
        break missingId;
      }

      id = R.id.distance_view_ll;
      LinearLayout distanceViewLl = ViewBindings.findChildViewById(rootView, id);
      if (distanceViewLl == null) {
        break missingId;
      }

      id = R.id.drawer_bg;
      ImageView drawerBg = ViewBindings.findChildViewById(rootView, id);
      if (drawerBg == null) {
        break missingId;
      }

      id = R.id.drawer_contents;
      LinearLayout drawerContents = ViewBindings.findChildViewById(rootView, id);
      if (drawerContents == null) {
        break missingId;
      }

      id = R.id.drawer_floatings;
      RelativeLayout drawerFloatings = ViewBindings.findChildViewById(rootView, id);
      if (drawerFloatings == null) {
        break missingId;
      }

      id = R.id.drawer_handles;
      // findChildViewById searches every descendant below rootView, so these views may sit at any
      // depth in the drawer, but the root itself is never matched.
      View drawerHandles = ViewBindings.findChildViewById(rootView, id);
      if (drawerHandles == null) {
        break missingId;
      }

      id = R.id.flash_btn;
      ImageButton flashBtn = ViewBindings.findChildViewById(rootView, id);
      if (flashBtn == null) {
        break missingId;
      }

      id = R.id.guide_float;
      View guideFloat = ViewBindings.findChildViewById(rootView, id);
      if (guideFloat == null) {
        break missingId;
      }

      id = R.id.move_control_rl;
      RelativeLayout moveControlRl = ViewBindings.findChildViewById(rootView, id);
      if (moveControlRl == null) {
        break missingId;
      }

      id = R.id.move_rl;
      RelativeLayout moveRl = ViewBindings.findChildViewById(rootView, id);
      if (moveRl == null) {
        break missingId;
      }

      id = R.id.multipoint_btn;
      ImageButton multipointBtn = ViewBindings.findChildViewById(rootView, id);
      if (multipointBtn == null) {
        break missingId;
      }

      id = R.id.multipoint_control_rl;
      RelativeLayout multipointControlRl = ViewBindings.findChildViewById(rootView, id);
      if (multipointControlRl == null) {
        break missingId;
      }

      id = R.id.navigation_btn;
      ImageButton navigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (navigationBtn == null) {
        break missingId;
      }

      id = R.id.pause_move_btn;
      ImageButton pauseMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (pauseMoveBtn == null) {
        break missingId;
      }

      id = R.id.quit_multipoint_btn;
      ImageButton quitMultipointBtn = ViewBindings.findChildViewById(rootView, id);
      if (quitMultipointBtn == null) {
        break missingId;
      }

      id = R.id.remain_distance_tv;
      TextView remainDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (remainDistanceTv == null) {
        break missingId;
      }

      id = R.id.remain_time_tv;
      TextView remainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTv == null) {
        break missingId;
      }

      id = R.id.roll_back_btn;
      ImageButton rollBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (rollBackBtn == null) {
        break missingId;
      }

      id = R.id.route_progress_bar;
      // The lookup's return type is inferred from the variable, so a layout view of another class
      // fails at this assignment, not inside the lookup.
      SeekBar routeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (routeProgressBar == null) {
        break missingId;
      }

      id = R.id.speed_view;
      SpeedView speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.start_move_btn;
      TextView startMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (startMoveBtn == null) {
        break missingId;
      }

      id = R.id.stop_move_btn;
      ImageButton stopMoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (stopMoveBtn == null) {
        break missingId;
      }

      // Twenty-two views and the root are passed in the constructor's order; several share
      // ImageButton or RelativeLayout, so two swapped arguments of the same type would compile and
      // bind the wrong view to a field.
      return new LayoutBottomDrawerBinding((BottomDrawerLayout) rootView, cleanRouteBtn,
          distanceViewLl, drawerBg, drawerContents, drawerFloatings, drawerHandles, flashBtn,
          guideFloat, moveControlRl, moveRl, multipointBtn, multipointControlRl, navigationBtn,
          pauseMoveBtn, quitMultipointBtn, remainDistanceTv, remainTimeTv, rollBackBtn,
          routeProgressBar, speedView, startMoveBtn, stopMoveBtn);
    }
    // Reached only after a break; for example, if stop_move_btn alone is absent, all 21 earlier
    // lookups succeed, id equals R.id.stop_move_btn, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
