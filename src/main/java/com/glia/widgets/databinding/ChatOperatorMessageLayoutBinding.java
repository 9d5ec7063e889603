/*
 * Wraps an operator message layout with a ConstraintLayout root and exposes its status view,
 * content container and two guidelines as typed fields. Each inflate overload inflates the layout
 * without attaching it, attaches it by hand on request and passes the inflated root to bind. bind
 * checks the four children in a fixed order and calls the private constructor only when all are
 * found, so no public field is ever null. Otherwise it throws NullPointerException carrying the
 * first missing child's resource name.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.OperatorStatusView;

public final class ChatOperatorMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final OperatorStatusView chatHeadView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public static ChatOperatorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root stands alone until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOperatorMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is left to the branch below so
    // that bind sees the layout's own root.
    View root = inflater.inflate(AppResources.layout.chat_operator_message_layout, parent, false);
    if (attachToParent) {
      // This call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatOperatorMessageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull OperatorStatusView chatHeadView, @NonNull FrameLayout contentLayout,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.chatHeadView = chatHeadView;
    this.contentLayout = contentLayout;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }

  @NonNull
  public static ChatOperatorMessageLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = AppResources.id.chat_head_view;
      // findChildViewById returns the type the variable asks for, so a view with this id but of
      // another class fails the assignment at run time.
      OperatorStatusView chatHeadView = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadView == null) {
        break missingId;
      }

      id = AppResources.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      // The cast assumes the root is a ConstraintLayout; any other root throws ClassCastException.
      return new ChatOperatorMessageLayoutBinding((ConstraintLayout) rootView, chatHeadView,
          contentLayout, endGuideline, startGuideline);
    }
    // The message names the child whose check failed first; for example, if both guidelines are
    // absent, only end_guideline is reported because it is checked before start_guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
