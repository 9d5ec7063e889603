/*
 * Wraps an operator status layout whose ConstraintLayout root holds four TextViews, two guidelines
 * and an OperatorStatusView. Callers obtain an instance through inflate or bind; the constructor
 * is private and runs only after bind has found all seven children. The public fields are
 * therefore final and never null. If the layout lacks any of them, bind stops at the first gap and
 * throws NullPointerException with that child's resource name, and no binding is returned.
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
import com.glia.widgets.view.OperatorStatusView;

public final class ChatOperatorStatusLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatStartedCaptionView;

  @NonNull
  public final TextView chatStartedNameView;

  @NonNull
  public final TextView chatStartingCaptionView;

  @NonNull
  public final TextView chatStartingHeadingView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final OperatorStatusView statusPictureView;

  @NonNull
  public static ChatOperatorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, so parent.addView in the overload below is never
    // reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatOperatorStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given; the parent then only shapes the
    // root's layout params.
    View root = inflater.inflate(AppResources.layout.chat_operator_status_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ChatOperatorStatusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatStartedCaptionView, @NonNull TextView chatStartedNameView,
      @NonNull TextView chatStartingCaptionView, @NonNull TextView chatStartingHeadingView,
      @NonNull Guideline endGuideline, @NonNull Guideline startGuideline,
      @NonNull OperatorStatusView statusPictureView) {
    this.rootView = rootView;
    this.chatStartedCaptionView = chatStartedCaptionView;
    this.chatStartedNameView = chatStartedNameView;
    this.chatStartingCaptionView = chatStartingCaptionView;
    this.chatStartingHeadingView = chatStartingHeadingView;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.statusPictureView = statusPictureView;
  }

  @NonNull
  public static ChatOperatorStatusLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = AppResources.id.chat_started_caption_view;
      // The lookups run in field order, and that order decides which id the exception names when
      // several children are missing.
      TextView chatStartedCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (chatStartedCaptionView == null) {
        break missingId;
      }

      id = AppResources.id.chat_started_name_view;
      TextView chatStartedNameView = ViewBindings.findChildViewById(rootView, id);
      if (chatStartedNameView == null) {
        break missingId;
      }

      id = AppResources.id.chat_starting_caption_view;
      TextView chatStartingCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (chatStartingCaptionView == null) {
        break missingId;
      }

      id = AppResources.id.chat_starting_heading_view;
      TextView chatStartingHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (chatStartingHeadingView == null) {
        break missingId;
      }

      // end_guideline and start_guideline ids also appear in other layouts; each lookup searches
      // only under this rootView, so the shared names cannot pick up a view from another binding.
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

      id = AppResources.id.status_picture_view;
      OperatorStatusView statusPictureView = ViewBindings.findChildViewById(rootView, id);
      if (statusPictureView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new ChatOperatorStatusLayoutBinding((ConstraintLayout) rootView,
          chatStartedCaptionView, chatStartedNameView, chatStartingCaptionView,
          chatStartingHeadingView, endGuideline, startGuideline, statusPictureView);
    }
    // Example: if chat_starting_caption_view is absent but every child before it is found, id was
    // last set to that view's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
