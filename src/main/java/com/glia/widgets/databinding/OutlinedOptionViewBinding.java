/*
 * Binds the views of the outlined_option_view layout, which is inflated straight into a given
 * parent that then serves as the binding's root. bind finds the caption, card, guideline, icon and
 * title children by ID and throws, naming the first one absent, if any is missing. The root is
 * typed as a plain View and is never cast.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.google.android.material.card.MaterialCardView;

public final class OutlinedOptionViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whichever view bind was given; the layout has no root view of
   * its own here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView captionView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  private OutlinedOptionViewBinding(@NonNull View rootView, @NonNull TextView captionView,
      @NonNull MaterialCardView cardView, @NonNull Guideline endGuideline,
      @NonNull ImageView iconView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.captionView = captionView;
    this.cardView = cardView;
    this.endGuideline = endGuideline;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OutlinedOptionViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at runtime, so a null parent is rejected here, with the argument's
    // name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's children directly to parent; the returned view is
    // ignored and parent becomes the view bind searches.
    inflater.inflate(AppResources.layout.outlined_option_view, parent);
    return bind(parent);
  }

  @NonNull
  public static OutlinedOptionViewBinding bind(@NonNull View rootView) {
    // Holds the ID last searched for, so the throw below reports the missing view.
    int id;
    // A failed lookup breaks out of the block; only when all five views are found does the return
    // run.
    missingId: {
      id = AppResources.id.caption_view;
      TextView captionView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionView == null) {
        break missingId;
      }

      id = AppResources.id.card_view;
      MaterialCardView cardView = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.icon_view;
      ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.id.title_view;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new OutlinedOptionViewBinding(rootView, captionView, cardView, endGuideline, iconView,
          titleView);
    }
    // For example, a missing icon view yields a message ending in id/icon_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
