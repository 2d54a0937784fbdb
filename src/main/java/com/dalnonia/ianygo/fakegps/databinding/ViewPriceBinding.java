/*
 * Binds the price option layout: a RelativeLayout root containing a content container, a discount
 * container with its text, original and current price texts, a radio image and a time text. bind
 * looks up all seven children one after another, and the first absent one ends the search with a
 * NullPointerException naming it, so a binding is built only when every field can be filled. Both
 * inflate overloads end in bind, so creating the layout and checking it happen together; the
 * single-argument form inflates detached with no parent.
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

public final class ViewPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout viewPriceContentRl;

  @NonNull
  public final RelativeLayout viewPriceDiscountRl;

  @NonNull
  public final TextView viewPriceDiscountTv;

  @NonNull
  public final TextView viewPriceOriginalPriceTv;

  @NonNull
  public final TextView viewPricePriceTv;

  @NonNull
  public final ImageView viewPriceRadioImg;

  @NonNull
  public final TextView viewPriceTimeTv;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null.
   */
  private ViewPriceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout viewPriceContentRl, @NonNull RelativeLayout viewPriceDiscountRl,
      @NonNull TextView viewPriceDiscountTv, @NonNull TextView viewPriceOriginalPriceTv,
      @NonNull TextView viewPricePriceTv, @NonNull ImageView viewPriceRadioImg,
      @NonNull TextView viewPriceTimeTv) {
    this.rootView = rootView;
    this.viewPriceContentRl = viewPriceContentRl;
    this.viewPriceDiscountRl = viewPriceDiscountRl;
    this.viewPriceDiscountTv = viewPriceDiscountTv;
    this.viewPriceOriginalPriceTv = viewPriceOriginalPriceTv;
    this.viewPricePriceTv = viewPricePriceTv;
    this.viewPriceRadioImg = viewPriceRadioImg;
    this.viewPriceTimeTv = viewPriceTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root; a non-null parent still
    // provides its layout parameters.
    View root = inflater.inflate(R.layout.view_price, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPriceBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so after a break it identifies exactly the view that
    // was missing; for example, if only the price text is absent, the first four lookups succeed
    // and the message names view_price_price_tv.
    missingId: {
      id = R.id.view_price_content_rl;
      RelativeLayout viewPriceContentRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceContentRl == null) {
        break missingId;
      }

      id = R.id.view_price_discount_rl;
      RelativeLayout viewPriceDiscountRl = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDiscountRl == null) {
        break missingId;
      }

      id = R.id.view_price_discount_tv;
      TextView viewPriceDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceDiscountTv == null) {
        break missingId;
      }

      id = R.id.view_price_original_price_tv;
      TextView viewPriceOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.view_price_price_tv;
      TextView viewPricePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPricePriceTv == null) {
        break missingId;
      }

      id = R.id.view_price_radio_img;
      ImageView viewPriceRadioImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceRadioImg == null) {
        break missingId;
      }

      id = R.id.view_price_time_tv;
      TextView viewPriceTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPriceTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; other root types throw
      // ClassCastException.
      return new ViewPriceBinding((RelativeLayout) rootView, viewPriceContentRl, viewPriceDiscountRl,
          viewPriceDiscountTv, viewPriceOriginalPriceTv, viewPricePriceTv, viewPriceRadioImg,
          viewPriceTimeTv);
    }
    // getResourceName gives the package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
