/*
 * Binds the operator-ended-engagement dialog layout: its title and message texts and OK button,
 * under a LinearLayoutCompat root. inflate builds a standalone root and adds it to a parent only
 * on request. bind then finds the three children and casts the root to LinearLayoutCompat.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaPositiveButton;

public final class OperatorEndedEngagementDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView dialogMessageView;

  @NonNull
  public final TextView dialogTitleView;

  @NonNull
  public final GliaPositiveButton okButton;

  private OperatorEndedEngagementDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView dialogMessageView, @NonNull TextView dialogTitleView,
      @NonNull GliaPositiveButton okButton) {
    this.rootView = rootView;
    this.dialogMessageView = dialogMessageView;
    this.dialogTitleView = dialogTitleView;
    this.okButton = okButton;
  }

  /**
   * Narrows the interface's View return type so callers get the LinearLayoutCompat without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater builds no layout params for the root from its XML attributes,
   * and the root stays detached.
   */
  @NonNull
  public static OperatorEndedEngagementDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OperatorEndedEngagementDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here; attaching is left to the step
    // below.
    View root = inflater.inflate(AppResources.layout.operator_ended_engagement_dialog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OperatorEndedEngagementDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = AppResources.id.dialog_message_view;
      TextView dialogMessageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessageView == null) {
        break missingId;
      }

      id = AppResources.id.dialog_title_view;
      TextView dialogTitleView = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleView == null) {
        break missingId;
      }

      id = AppResources.id.ok_button;
      GliaPositiveButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException after all three lookups have succeeded.
      return new OperatorEndedEngagementDialogBinding((LinearLayoutCompat) rootView,
          dialogMessageView, dialogTitleView, okButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
