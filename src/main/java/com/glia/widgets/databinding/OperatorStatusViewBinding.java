/*
 * Binds the operator status layout: an on-hold icon, a placeholder image and a profile picture,
 * all ShapeableImageView, plus a Lottie ripple animation. bind finds the four by id under a root
 * and throws on the first absent one. inflate adds the layout's views to a parent and binds that
 * parent, so getRoot returns the caller's view.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class OperatorStatusViewBinding implements ViewBinding {
  /**
   * The parent given to inflate when the binding comes from there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView onHoldIcon;

  @NonNull
  public final ShapeableImageView placeholderView;

  @NonNull
  public final ShapeableImageView profilePictureView;

  @NonNull
  public final LottieAnimationView rippleAnimation;

  private OperatorStatusViewBinding(@NonNull View rootView,
      @NonNull ShapeableImageView onHoldIcon, @NonNull ShapeableImageView placeholderView,
      @NonNull ShapeableImageView profilePictureView,
      @NonNull LottieAnimationView rippleAnimation) {
    this.rootView = rootView;
    this.onHoldIcon = onHoldIcon;
    this.placeholderView = placeholderView;
    this.profilePictureView = profilePictureView;
    this.rippleAnimation = rippleAnimation;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks on_hold_icon, placeholder_view, profile_picture_view and ripple_animation in that
   * order. If the last two are both absent, the error names profile_picture_view.
   */
  @NonNull
  public static OperatorStatusViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = AppResources.id.on_hold_icon;
      ShapeableImageView onHoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (onHoldIcon == null) {
        break missingId;
      }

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

      id = AppResources.id.ripple_animation;
      LottieAnimationView rippleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (rippleAnimation == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups have returned a view.
      return new OperatorStatusViewBinding(rootView, onHoldIcon, placeholderView,
          profilePictureView, rippleAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates through the two-argument call, which attaches to the non-null parent; the returned
   * binding wraps parent, not a new root.
   */
  @NonNull
  public static OperatorStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before any inflation when parent is null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.operator_status_view, parent);
    return bind(parent);
  }
}
