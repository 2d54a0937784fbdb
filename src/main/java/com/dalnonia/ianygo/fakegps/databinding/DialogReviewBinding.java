/*
 * Binds the dialog_review layout: a RelativeLayout root holding a close image, two LinearLayout
 * groups, three text views and an AndRatingBar from per.wsj.library. Inflation always goes through
 * bind, which checks seven ids one after another and throws on the first that is absent. After
 * that check, every public field refers to a view inside the inflated tree. The holder stores
 * these references once and never reassigns them, so callers can keep an instance for as long as
 * the view tree lives.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

import per.wsj.library.AndRatingBar;

/**
 * Carries the most lookups of these bindings, so a missing id is reported here as soon as bind
 * reaches it rather than when a field is first used.
 */
public final class DialogReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout dialogLl;

  @NonNull
  public final LinearLayout feedbackLl;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final TextView laterTv;

  /**
   * Typed as the library class, so code that reads or sets the rating calls AndRatingBar methods
   * directly on this field.
   */
  @NonNull
  public final AndRatingBar ratingbar;

  @NonNull
  public final TextView reviewTv;

  private DialogReviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull LinearLayout dialogLl, @NonNull LinearLayout feedbackLl,
      @NonNull TextView feedbackTv, @NonNull TextView laterTv, @NonNull AndRatingBar ratingbar,
      @NonNull TextView reviewTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.dialogLl = dialogLl;
    this.feedbackLl = feedbackLl;
    this.feedbackTv = feedbackTv;
    this.laterTv = laterTv;
    this.ratingbar = ratingbar;
    this.reviewTv = reviewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; addView then attaches the view when
    // asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of checks is close_iv, dialog_ll, feedback_ll, feedback_tv, later_tv, ratingbar,
    // review_tv, and id always holds the id of the step in progress. If later_tv and review_tv
    // were both missing, the break at later_tv would leave its id, and review_tv would never be
    // looked up.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.dialog_ll;
      LinearLayout dialogLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogLl == null) {
        break missingId;
      }

      id = R.id.feedback_ll;
      LinearLayout feedbackLl = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLl == null) {
        break missingId;
      }

      id = R.id.feedback_tv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      // findChildViewById infers its type from the assignment, so a ratingbar view of some other
      // class fails with a ClassCastException rather than returning null.
      id = R.id.ratingbar;
      AndRatingBar ratingbar = ViewBindings.findChildViewById(rootView, id);
      if (ratingbar == null) {
        break missingId;
      }

      id = R.id.review_tv;
      TextView reviewTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogReviewBinding((RelativeLayout) rootView, closeIv, dialogLl, feedbackLl,
          feedbackTv, laterTv, ratingbar, reviewTv);
    }
    // The error names only the single id reached before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
