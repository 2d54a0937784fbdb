/*
 * Wraps the guide_button layout, a FrameLayout root with a single TextView field, tvGuideStep.
 * inflate builds the tree and passes it to bind. bind returns a binding only when tv_guide_step is
 * found, and otherwise throws NullPointerException naming that id.
 */
package com.dalnonia.ianygo.fakegps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnonia.ianygo.fakegps.R;

public final class GuideButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvGuideStep;

  private GuideButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView tvGuideStep) {
    this.rootView = rootView;
    this.tvGuideStep = tvGuideStep;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root rather than the parent, which bind
    // requires. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.guide_button, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideButtonBinding bind(@NonNull View rootView) {
    // Leaving the block early means the view with this id was not found.
    int id;
    // With only one lookup, a break always leaves id equal to R.id.tv_guide_step.
    missingId: {
      id = R.id.tv_guide_step;
      TextView tvGuideStep = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideStep == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other class throws ClassCastException.
      return new GuideButtonBinding((FrameLayout) rootView, tvGuideStep);
    }
    // getResourceName expands the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
