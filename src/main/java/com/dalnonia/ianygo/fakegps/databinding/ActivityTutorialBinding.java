/*
 * Binds the inflated activity_tutorial layout to typed fields. inflate builds the view tree and
 * adds it to a parent only on request, then hands the root to bind. bind looks up each required
 * child by id and throws with the missing id's resource name if any lookup comes back null. The
 * included title bar is bound through TitleBinding, so its own children are checked as well.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Holds typed references for activity_tutorial: the included title bar, the step container and the
 * open-settings button.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBinding titleBar;

  @NonNull
  public final LinearLayout tutorialContainLl;

  @NonNull
  public final Button tutorialOpenSetBtn;

  private ActivityTutorialBinding(@NonNull LinearLayout rootView, @NonNull TitleBinding titleBar, @NonNull LinearLayout tutorialContainLl, @NonNull Button tutorialOpenSetBtn) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tutorialContainLl = tutorialContainLl;
    this.tutorialOpenSetBtn = tutorialOpenSetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps the returned view as
    // the layout's root rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here; the one-argument inflate passes
      // false to avoid this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one shared error path, with id still holding
    // the id that was not found. For example, a layout lacking tutorial_open_set_btn reports that
    // name.
    missingId: {
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // TitleBinding.bind can throw for a missing child of the title bar before the remaining ids
      // here are checked.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      id = R.id.tutorial_contain_ll;
      LinearLayout tutorialContainLl = ViewBindings.findChildViewById(rootView, id);
      if (tutorialContainLl == null) {
        break missingId;
      }

      id = R.id.tutorial_open_set_btn;
      Button tutorialOpenSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tutorialOpenSetBtn == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityTutorialBinding((LinearLayout) rootView, binding_titleBar, tutorialContainLl, tutorialOpenSetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
