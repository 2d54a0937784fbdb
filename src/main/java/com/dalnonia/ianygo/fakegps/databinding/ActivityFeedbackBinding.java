/*
 * Wraps the inflated activity_feedback layout and holds its LinearLayout root, two EditText
 * fields, two TextViews and a nested TitleBinding for the title_bar view. The inflate overloads
 * pass the new tree to bind, which checks each ID in order and throws on the first one it cannot
 * find.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText feedbackContentEt;

  @NonNull
  public final TextView feedbackCountTv;

  @NonNull
  public final EditText feedbackEmailEt;

  @NonNull
  public final TextView feedbackSubmitBtn;

  /**
   * Holds the result of TitleBinding.bind on the title_bar view rather than the view itself.
   */
  @NonNull
  public final TitleBinding titleBar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText feedbackContentEt, @NonNull TextView feedbackCountTv,
      @NonNull EditText feedbackEmailEt, @NonNull TextView feedbackSubmitBtn,
      @NonNull TitleBinding titleBar) {
    this.rootView = rootView;
    this.feedbackContentEt = feedbackContentEt;
    this.feedbackCountTv = feedbackCountTv;
    this.feedbackEmailEt = feedbackEmailEt;
    this.feedbackSubmitBtn = feedbackSubmitBtn;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent only shapes layout params. addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.feedback_content_et;
      EditText feedbackContentEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContentEt == null) {
        break missingId;
      }

      id = R.id.feedback_count_tv;
      TextView feedbackCountTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCountTv == null) {
        break missingId;
      }

      id = R.id.feedback_email_et;
      EditText feedbackEmailEt = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmailEt == null) {
        break missingId;
      }

      id = R.id.feedback_submit_btn;
      TextView feedbackSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmitBtn == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its presence is checked here. The view is then
      // given to TitleBinding.bind to build the nested binding.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so this method never passes null to
      // TitleBinding.bind.
      TitleBinding binding_titleBar = TitleBinding.bind(titleBar);

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityFeedbackBinding((LinearLayout) rootView, feedbackContentEt,
          feedbackCountTv, feedbackEmailEt, feedbackSubmitBtn, binding_titleBar);
    }
    // If feedback_email_et alone is missing, the first two lookups succeed and the message names
    // that ID, ending in :id/feedback_email_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
