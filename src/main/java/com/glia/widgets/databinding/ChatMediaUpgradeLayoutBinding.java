/*
 * Binds a media upgrade card whose root is a MaterialCardView holding an icon, a timer text view
 * and a title text view. inflate builds the tree and hands the root to bind. bind reuses the root
 * as the card field and looks up the other three views by id in order. A missing view ends binding
 * with a NullPointerException that names its resource.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.google.android.material.card.MaterialCardView;

public final class ChatMediaUpgradeLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It refers to the same object as cardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public static ChatMediaUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached because no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatMediaUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(AppResources.layout.chat_media_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  private ChatMediaUpgradeLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconView, @NonNull TextView timerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconView = iconView;
    this.timerView = timerView;
    this.titleView = titleView;
  }

  @NonNull
  public static ChatMediaUpgradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The cast in this block runs before any lookup. A root that is not a MaterialCardView throws
    // ClassCastException before any missing id could be reported.
    missingId: {
      // The root view itself is the card view.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = AppResources.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = AppResources.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = AppResources.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and cardView receive the same object, so a change through either field affects
      // the one card.
      return new ChatMediaUpgradeLayoutBinding((MaterialCardView) rootView, cardView, iconView,
          timerView, titleView);
    }
    // For example, if timer_view is absent, icon_view passes, id holds timer_view's id, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
