/*
 * Binds a gallery container layout that holds a RecyclerView for cards, an OperatorStatusView and
 * a guideline under a ConstraintLayout root. inflate creates the tree and hands the root to bind.
 * bind resolves the three views by id in order and passes them to the private constructor. A
 * missing view stops binding with an exception that names its resource, so a caller gets either a
 * complete binding or none.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.OperatorStatusView;

public final class ChatGvaGalleryLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind after the ConstraintLayout cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardRecyclerView;

  @NonNull
  public final OperatorStatusView chatHeadView;

  @NonNull
  public final Guideline chatOperatorGuideline;

  @NonNull
  public static ChatGvaGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGvaGalleryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is controlled only by attachToParent. That path needs
    // parent to be non-null.
    View root = inflater.inflate(AppResources.layout.chat_gva_gallery_layout, parent, false);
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

  private ChatGvaGalleryLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardRecyclerView, @NonNull OperatorStatusView chatHeadView,
      @NonNull Guideline chatOperatorGuideline) {
    this.rootView = rootView;
    this.cardRecyclerView = cardRecyclerView;
    this.chatHeadView = chatHeadView;
    this.chatOperatorGuideline = chatOperatorGuideline;
  }

  @NonNull
  public static ChatGvaGalleryLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup its id is written to id, so the code after the block knows which view
    // broke the chain.
    missingId: {
      id = AppResources.id.card_recycler_view;
      RecyclerView cardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cardRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.chat_head_view;
      // The lookup returns the custom OperatorStatusView type directly, through the assignment's
      // target type.
      OperatorStatusView chatHeadView = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadView == null) {
        break missingId;
      }

      id = AppResources.id.chat_operator_guideline;
      Guideline chatOperatorGuideline = ViewBindings.findChildViewById(rootView, id);
      if (chatOperatorGuideline == null) {
        break missingId;
      }

      // This line is reached only with all three views present. The root must be a
      // ConstraintLayout or the cast throws.
      return new ChatGvaGalleryLayoutBinding((ConstraintLayout) rootView, cardRecyclerView,
          chatHeadView, chatOperatorGuideline);
    }
    // For example, a missing chat_operator_guideline passes the first two checks and breaks on the
    // third, so its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
