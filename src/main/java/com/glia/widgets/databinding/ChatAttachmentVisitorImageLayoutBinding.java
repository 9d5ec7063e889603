/*
 * Holds typed references to the children of the visitor image-attachment layout: two text views
 * and two guidelines under a ConstraintLayout root. inflate builds the tree and delegates to bind.
 * bind finds each child by id in a fixed order and either builds the binding or reports the first
 * missing id. Unlike the file variant, it has no nested item binding, and only these four children
 * are exposed.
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

public final class ChatAttachmentVisitorImageLayoutBinding implements ViewBinding {
  /**
   * Set only by the constructor from the view given to bind, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView deliveredView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static ChatAttachmentVisitorImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentVisitorImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(AppResources.layout.chat_attachment_visitor_image_layout, parent, false);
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

  private ChatAttachmentVisitorImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView deliveredView, @NonNull Guideline endGuideline, @NonNull TextView errorView,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.deliveredView = deliveredView;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ChatAttachmentVisitorImageLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all four null checks. Because id is reassigned before
    // each lookup, it names whichever view was missing.
    missingId: {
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

      // This line runs only when every lookup found its view. The cast requires a ConstraintLayout
      // root.
      return new ChatAttachmentVisitorImageLayoutBinding((ConstraintLayout) rootView,
          deliveredView, endGuideline, errorView, startGuideline);
    }
    // For example, if error_view is absent, the first two lookups pass and id holds error_view's
    // id, so its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
