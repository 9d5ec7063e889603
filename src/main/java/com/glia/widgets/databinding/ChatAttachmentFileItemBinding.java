/*
 * Binds a file-attachment card layout. It inflates the layout or takes an existing view, finds
 * five required child views by id, and exposes them as final fields with the card itself as root.
 * Both inflate overloads end in bind, so every instance comes from a single place where all
 * lookups succeed or an exception is thrown.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ChatAttachmentFileItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView statusIndicator;

  @NonNull
  public final TextView typeIndicatorText;

  @NonNull
  public final MaterialCardView typeIndicatorView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ChatAttachmentFileItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView itemTitle, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull TextView statusIndicator, @NonNull TextView typeIndicatorText,
      @NonNull MaterialCardView typeIndicatorView) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.progressIndicator = progressIndicator;
    this.statusIndicator = statusIndicator;
    this.typeIndicatorText = typeIndicatorText;
    this.typeIndicatorView = typeIndicatorView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so the parent only supplies layout
    // params and the inflater returns this layout's root for bind. When attachToParent is true
    // with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.layout.chat_attachment_file_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentFileItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id first and leaves this block on a miss, so the code after the block runs
    // only on failure and names the first missing view. For example, if item_title is found but
    // progress_indicator is not, the error names progress_indicator and the later lookups never
    // run.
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

      id = AppResources.id.status_indicator;
      TextView statusIndicator = ViewBindings.findChildViewById(rootView, id);
      if (statusIndicator == null) {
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

      // The root is cast rather than looked up, so a layout whose top element is not a
      // MaterialCardView throws ClassCastException here instead of the missing-view error.
      return new ChatAttachmentFileItemBinding((MaterialCardView) rootView, itemTitle,
          progressIndicator, statusIndicator, typeIndicatorText, typeIndicatorView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
