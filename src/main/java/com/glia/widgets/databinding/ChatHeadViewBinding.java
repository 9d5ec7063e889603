/*
 * Binds the chat head's views: a badge, three image views, and a Lottie animation view. inflate
 * adds the layout's contents into the given parent and then binds the parent, so the parent
 * becomes the root. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException naming the first missing id. The root is kept as a plain View, so no
 * container type is required.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.glia.widgets.AppResources;
import com.glia.widgets.view.head.BadgeTextView;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatHeadViewBinding implements ViewBinding {
  /**
   * Holds the view given to bind, which after inflate is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final BadgeTextView chatBubbleBadge;

  @NonNull
  public final ShapeableImageView onHoldIcon;

  @NonNull
  public final ShapeableImageView placeholderView;

  @NonNull
  public final ShapeableImageView profilePictureView;

  @NonNull
  public final LottieAnimationView queueingLottieAnimation;

  private ChatHeadViewBinding(@NonNull View rootView, @NonNull BadgeTextView chatBubbleBadge,
      @NonNull ShapeableImageView onHoldIcon, @NonNull ShapeableImageView placeholderView,
      @NonNull ShapeableImageView profilePictureView,
      @NonNull LottieAnimationView queueingLottieAnimation) {
    this.rootView = rootView;
    this.chatBubbleBadge = chatBubbleBadge;
    this.onHoldIcon = onHoldIcon;
    this.placeholderView = placeholderView;
    this.profilePictureView = profilePictureView;
    this.queueingLottieAnimation = queueingLottieAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups. When a view is missing, the break leaves
    // id pointing at it for the error message below.
    missingId: {
      id = AppResources.id.chat_bubble_badge;
      BadgeTextView chatBubbleBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatBubbleBadge == null) {
        break missingId;
      }

      id = AppResources.id.on_hold_icon;
      ShapeableImageView onHoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (onHoldIcon == null) {
        break missingId;
      }

      // placeholderView, onHoldIcon and profilePictureView share one type, so only their ids tell
      // them apart. Swapping ids would bind the wrong view without any error.
      id = AppResources.id.placeholder_view;
      ShapeableImageView placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = AppResources.id.profile_picture_view;
      ShapeableImageView profilePictureView = ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      id = AppResources.id.queueing_lottie_animation;
      LottieAnimationView queueingLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (queueingLottieAnimation == null) {
        break missingId;
      }

      // No cast is applied, so unlike the ConstraintLayout-rooted bindings this cannot throw
      // ClassCastException.
      return new ChatHeadViewBinding(rootView, chatBubbleBadge, onHoldIcon, placeholderView,
          profilePictureView, queueingLottieAnimation);
    }
    // For example, if queueing_lottie_animation is absent, the four earlier lookups succeed and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected up front because the layout is inflated into parent and parent is then
    // passed to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind is given
    // parent rather than the inflate result.
    inflater.inflate(AppResources.layout.chat_head_view, parent);
    return bind(parent);
  }
}
