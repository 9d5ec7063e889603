/*
 * Binds the visitor file-attachment layout and keeps direct references to its child views, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind resolves each required child by id in a fixed order, wraps the nested file
 * item in its own binding class, and builds the instance through the private constructor. Every
 * reference is final and set once, so an instance stays tied to the one view tree it was bound
 * from.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class ChatAttachmentVisitorFileLayoutBinding implements ViewBinding {
  /**
   * This is the same object that bind received, held as a ConstraintLayout because of the cast in
   * bind, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChatAttachmentFileItemBinding attachmentFileView;

  @NonNull
  public final TextView deliveredView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static ChatAttachmentVisitorFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the returned root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentVisitorFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the parent only shapes the layout params, and
    // attaching is done separately below. When attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(AppResources.layout.chat_attachment_visitor_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatAttachmentVisitorFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatAttachmentFileItemBinding attachmentFileView, @NonNull TextView deliveredView,
      @NonNull Guideline endGuideline, @NonNull TextView errorView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.attachmentFileView = attachmentFileView;
    this.deliveredView = deliveredView;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ChatAttachmentVisitorFileLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id. A break therefore leaves id naming the first missing
    // view in this order, and the code after the block reports it.
    missingId: {
      id = AppResources.id.attachment_file_view;
      View attachmentFileView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileView == null) {
        break missingId;
      }
      // The found view is bound through the nested binding class here, before the later lookups
      // run, and the result is stored in the attachmentFileView field.
      ChatAttachmentFileItemBinding bindingAttachmentFileView = ChatAttachmentFileItemBinding.bind(attachmentFileView);

      id = AppResources.id.delivered_view;
      TextView deliveredView = ViewBindings.findChildViewById(rootView, id);
      if (deliveredView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeed. The cast requires the root to be
      // a ConstraintLayout, and any other root type throws ClassCastException here.
      return new ChatAttachmentVisitorFileLayoutBinding((ConstraintLayout) rootView,
          bindingAttachmentFileView, deliveredView, endGuideline, errorView, startGuideline);
    }
    // This line is reached only through a break. For example, if delivered_view is absent, id
    // still holds that id and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
