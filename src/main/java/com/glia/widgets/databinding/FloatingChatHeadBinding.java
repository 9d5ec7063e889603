/*
 * Binds the floating_chat_head layout: a ConstraintLayout root holding two ShapeableImageView
 * children, a placeholder and a profile picture. The inflate methods end in bind, or a caller can
 * pass an inflated root to bind directly. bind takes the root itself as floatingChatHeadLayout and
 * looks up the two image views by ID, throwing with the missing ID's resource name if either is
 * absent.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class FloatingChatHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as the root; it is exposed under this name alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout floatingChatHeadLayout;

  @NonNull
  public final ShapeableImageView placeholderView;

  @NonNull
  public final ShapeableImageView profilePictureView;

  private FloatingChatHeadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout floatingChatHeadLayout,
      @NonNull ShapeableImageView placeholderView,
      @NonNull ShapeableImageView profilePictureView) {
    this.rootView = rootView;
    this.floatingChatHeadLayout = floatingChatHeadLayout;
    this.placeholderView = placeholderView;
    this.profilePictureView = profilePictureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingChatHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. When attachToParent is true, the root
   * is added to parent afterwards, which requires a non-null parent.
   */
  @NonNull
  public static FloatingChatHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_chat_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingChatHeadBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // rather than the missing-ID error. id is not yet assigned here; that compiles because no
      // break can happen before the first lookup assigns it.
      ConstraintLayout floatingChatHeadLayout = (ConstraintLayout) rootView;

      // placeholder_view is checked first, so if both image views are absent the message names
      // placeholder_view.
      id = R.id.placeholder_view;
      ShapeableImageView placeholderView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      id = R.id.profile_picture_view;
      ShapeableImageView profilePictureView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (profilePictureView == null) {
        break missingId;
      }

      // The first two arguments are the same view, cast twice.
      return new FloatingChatHeadBinding((ConstraintLayout) rootView, floatingChatHeadLayout,
          placeholderView, profilePictureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
