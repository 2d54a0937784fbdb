/*
 * Binds the item_benefits_intro layout, a LinearLayout root with a title and five content text
 * views, to typed fields. Either inflate overload builds the tree and passes it to bind, which
 * looks up the six views one at a time and builds the binding only once all are found. The first
 * lookup that fails stops the search and turns into a NullPointerException naming that id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

/**
 * Each public field refers to a view inside the inflated tree, so changes made through it apply to
 * the views under getRoot().
 */
public final class ItemBenefitsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView benefitsIntroContent1;

  @NonNull
  public final TextView benefitsIntroContent2;

  @NonNull
  public final TextView benefitsIntroContent3;

  @NonNull
  public final TextView benefitsIntroContent4;

  @NonNull
  public final TextView benefitsIntroContent5;

  @NonNull
  public final TextView benefitsIntroTitle;

  /**
   * Argument order follows the lookups in bind: the five contents first, then the title.
   */
  private ItemBenefitsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView benefitsIntroContent1, @NonNull TextView benefitsIntroContent2,
      @NonNull TextView benefitsIntroContent3, @NonNull TextView benefitsIntroContent4,
      @NonNull TextView benefitsIntroContent5, @NonNull TextView benefitsIntroTitle) {
    this.rootView = rootView;
    this.benefitsIntroContent1 = benefitsIntroContent1;
    this.benefitsIntroContent2 = benefitsIntroContent2;
    this.benefitsIntroContent3 = benefitsIntroContent3;
    this.benefitsIntroContent4 = benefitsIntroContent4;
    this.benefitsIntroContent5 = benefitsIntroContent5;
    this.benefitsIntroTitle = benefitsIntroTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBenefitsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBenefitsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_benefits_intro, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. With the single-argument inflate the flag is
      // false, so the null parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBenefitsIntroBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if content1 and the title are both absent, only
      // benefits_intro_content1 is reported.
      TextView benefitsIntroContent1 = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_content1);
      if (benefitsIntroContent1 == null) {
        id = R.id.benefits_intro_content1;
        break missingId;
      }
      TextView benefitsIntroContent2 = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_content2);
      if (benefitsIntroContent2 == null) {
        id = R.id.benefits_intro_content2;
        break missingId;
      }
      TextView benefitsIntroContent3 = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_content3);
      if (benefitsIntroContent3 == null) {
        id = R.id.benefits_intro_content3;
        break missingId;
      }
      TextView benefitsIntroContent4 = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_content4);
      if (benefitsIntroContent4 == null) {
        id = R.id.benefits_intro_content4;
        break missingId;
      }
      TextView benefitsIntroContent5 = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_content5);
      if (benefitsIntroContent5 == null) {
        id = R.id.benefits_intro_content5;
        break missingId;
      }
      TextView benefitsIntroTitle = ViewBindings.findChildViewById(rootView, R.id.benefits_intro_title);
      if (benefitsIntroTitle == null) {
        id = R.id.benefits_intro_title;
        break missingId;
      }
      // Reaching here means all six lookups returned non-null, which the @NonNull constructor
      // parameters rely on.
      return new ItemBenefitsIntroBinding((LinearLayout) rootView, benefitsIntroContent1,
          benefitsIntroContent2, benefitsIntroContent3, benefitsIntroContent4, benefitsIntroContent5,
          benefitsIntroTitle);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.dalnonia.ianygo.fakegps:id/benefits_intro_content3, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
