/*
 * Binds the uploaded-attachment row: a ConstraintLayout root with a title, a progress bar, status
 * text, a remove button and a type badge made of a card, text and an image. It shares the
 * item_title, progress_indicator, status_indicator, type_indicator_text and type_indicator_view
 * ids with the file card binding. It adds remove_item_button and type_indicator_image and uses a
 * different root type. bind checks all seven children in a fixed order before building the
 * instance.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChatAttachmentUploadedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final ImageButton removeItemButton;

  @NonNull
  public final TextView statusIndicator;

  /**
   * Image and text parts of the type badge. bind requires both, so the layout must contain each.
   */
  @NonNull
  public final ImageView typeIndicatorImage;

  @NonNull
  public final TextView typeIndicatorText;

  @NonNull
  public final MaterialCardView typeIndicatorView;

  /**
   * Private constructor, reached only from bind after every lookup has returned non-null.
   */
  private ChatAttachmentUploadedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull ImageButton removeItemButton, @NonNull TextView statusIndicator,
      @NonNull ImageView typeIndicatorImage, @NonNull TextView typeIndicatorText,
      @NonNull MaterialCardView typeIndicatorView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.progressIndicator = progressIndicator;
    this.removeItemButton = removeItemButton;
    this.statusIndicator = statusIndicator;
    this.typeIndicatorImage = typeIndicatorImage;
    this.typeIndicatorText = typeIndicatorText;
    this.typeIndicatorView = typeIndicatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentUploadedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentUploadedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the row root. Attaching happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.chat_attachment_uploaded_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentUploadedItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Seven lookups, each recording its id before the search. The first miss leaves the block, so
    // the exception below names it; for example, type_indicator_image when everything before it
    // was found.
    missingId: {
      id = AppResources.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = AppResources.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = AppResources.id.remove_item_button;
      ImageButton removeItemButton = ViewBindings.findChildViewById(rootView, id);
      if (removeItemButton == null) {
        break missingId;
      }

      id = AppResources.id.status_indicator;
      TextView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
        break missingId;
      }

      id = AppResources.id.type_indicator_image;
      ImageView typeIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicatorImage == null) {
        break missingId;
      }

      id = AppResources.id.type_indicator_text;
      TextView typeIndicatorText = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicatorText == null) {
        break missingId;
      }

      id = AppResources.id.type_indicator_view;
      MaterialCardView typeIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (typeIndicatorView == null) {
        break missingId;
      }

      // The root is cast rather than found, so a layout whose top element is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ChatAttachmentUploadedItemBinding((ConstraintLayout) rootView, itemTitle,
          progressIndicator, removeItemButton, statusIndicator, typeIndicatorImage,
          typeIndicatorText, typeIndicatorView);
    }
    // Reached only through a break, so id is always the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
