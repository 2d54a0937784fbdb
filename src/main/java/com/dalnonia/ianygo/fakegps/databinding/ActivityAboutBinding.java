/*
 * Binds the activity_about layout, a RelativeLayout root holding text, image and row views plus an
 * included title bar, so an activity can reach each of them through a final field. Inflating
 * always goes through bind, which looks up all nine ids in order and builds the binding only when
 * every one is present. The title bar is found as a plain View and then wrapped as its own
 * TitleBinding, so its inner views are reached through titleBar rather than directly.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutAppNameTv;

  @NonNull
  public final RelativeLayout aboutDataRl;

  @NonNull
  public final TextView aboutDataTv;

  @NonNull
  public final ImageView aboutLogoImg;

  @NonNull
  public final RelativeLayout aboutSiteRl;

  @NonNull
  public final TextView aboutSiteTv;

  @NonNull
  public final RelativeLayout aboutVersionRl;

  @NonNull
  public final TextView aboutVersionTv;

  /**
   * A nested binding, not a View; its root is the view with id title_bar.
   */
  @NonNull
  public final TitleBinding titleBar;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityAboutBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutAppNameTv,
      @NonNull RelativeLayout aboutDataRl, @NonNull TextView aboutDataTv,
      @NonNull ImageView aboutLogoImg, @NonNull RelativeLayout aboutSiteRl,
      @NonNull TextView aboutSiteTv, @NonNull RelativeLayout aboutVersionRl,
      @NonNull TextView aboutVersionTv, @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.aboutAppNameTv = aboutAppNameTv;
    this.aboutDataRl = aboutDataRl;
    this.aboutDataTv = aboutDataTv;
    this.aboutLogoImg = aboutLogoImg;
    this.aboutSiteRl = aboutSiteRl;
    this.aboutSiteTv = aboutSiteTv;
    this.aboutVersionRl = aboutVersionRl;
    this.aboutVersionTv = aboutVersionTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflating, so bind always receives the inflated root
    // itself; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // If about_site_tv is absent, the five lookups before it succeed, id stays R.id.about_site_tv,
    // and the version rows and title bar are never searched.
    missingId: {
      id = R.id.about_app_name_tv;
      TextView aboutAppNameTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutAppNameTv == null) {
        break missingId;
      }

      id = R.id.about_data_rl;
      RelativeLayout aboutDataRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataRl == null) {
        break missingId;
      }

      id = R.id.about_data_tv;
      TextView aboutDataTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutDataTv == null) {
        break missingId;
      }

      id = R.id.about_logo_img;
      ImageView aboutLogoImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutLogoImg == null) {
        break missingId;
      }

      id = R.id.about_site_rl;
      RelativeLayout aboutSiteRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutSiteRl == null) {
        break missingId;
      }

      id = R.id.about_site_tv;
      TextView aboutSiteTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutSiteTv == null) {
        break missingId;
      }

      id = R.id.about_version_rl;
      RelativeLayout aboutVersionRl = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionRl == null) {
        break missingId;
      }

      id = R.id.about_version_tv;
      TextView aboutVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed as View because the structure of the included layout is left to TitleBinding; this
      // null check covers only the include itself.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after all eight plain views were found, so TitleBinding.bind always receives a
      // non-null view.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityAboutBinding((RelativeLayout) rootView, aboutAppNameTv, aboutDataRl,
          aboutDataTv, aboutLogoImg, aboutSiteRl, aboutSiteTv, aboutVersionRl, aboutVersionTv,
          binding_titleBar);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
