/*
 * Binds the operator-side file-attachment row: a ConstraintLayout holding an operator status view,
 * two guidelines and an included file card. bind finds the card by id and hands it to
 * ChatAttachmentFileItemBinding.bind, so the nested binding is fully checked before the remaining
 * lookups run. The result exposes the card as a binding object rather than a raw view.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.OperatorStatusView;

public final class ChatAttachmentOperatorFileLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included file card; its root is the view found under
   * attachment_file_view.
   */
  @NonNull
  public final ChatAttachmentFileItemBinding attachmentFileView;

  @NonNull
  public final OperatorStatusView chatHeadView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  private ChatAttachmentOperatorFileLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatAttachmentFileItemBinding attachmentFileView,
      @NonNull OperatorStatusView chatHeadView, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.attachmentFileView = attachmentFileView;
    this.chatHeadView = chatHeadView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentOperatorFileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentOperatorFileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so bind receives the row root. An attachToParent of
    // true needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.chat_attachment_operator_file_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentOperatorFileLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = AppResources.id.attachment_file_view;
      // Looked up as a plain View because the nested bind checks its type by casting it to
      // MaterialCardView.
      View attachmentFileView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentFileView == null) {
        break missingId;
      }
      // A missing child inside the card is reported by the nested bind's own exception, which
      // names the card's child id rather than one from this layout, and the lookups below are
      // skipped.
      ChatAttachmentFileItemBinding binding_attachmentFileView = ChatAttachmentFileItemBinding.bind(attachmentFileView);

      id = AppResources.id.chat_head_view;
      OperatorStatusView chatHeadView = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadView == null) {
        break missingId;
      }

      id = AppResources.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = AppResources.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      return new ChatAttachmentOperatorFileLayoutBinding((ConstraintLayout) rootView,
          binding_attachmentFileView, chatHeadView, endGuideline, startGuideline);
    }
    // id still holds the lookup that failed. For example, it is end_guideline when the status view
    // was found but that guideline was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
