/*
 * Wraps an image-attachment layout whose root is itself the ShapeableImageView, so there are no
 * children to look up. Both inflate overloads lead into bind, which only checks for null and
 * casts.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.AppResources;
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatAttachmentImageItemBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView incomingImageAttachment;

  private ChatAttachmentImageItemBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView incomingImageAttachment) {
    this.rootView = rootView;
    this.incomingImageAttachment = incomingImageAttachment;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_attachment_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentImageItemBinding bind(@NonNull View rootView) {
    // No child lookup here dereferences rootView, and casting null succeeds in Java. This check is
    // what stops a binding from being built with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and incomingImageAttachment are the same object. A root of any other view type
    // throws ClassCastException here.
    ShapeableImageView incomingImageAttachment = (ShapeableImageView) rootView;

    return new ChatAttachmentImageItemBinding((ShapeableImageView) rootView,
        incomingImageAttachment);
  }
}
