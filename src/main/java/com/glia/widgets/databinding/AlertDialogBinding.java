/*
 * Gives typed access to the close button, message text and title text of the alert dialog layout,
 * whose root is a LinearLayoutCompat. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each child by id and either returns a binding that holds all three views
 * or throws, naming the first id it could not find.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class AlertDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton closeDialogButton;

  @NonNull
  public final TextView dialogMessageView;

  @NonNull
  public final TextView dialogTitleView;

  private AlertDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton closeDialogButton, @NonNull TextView dialogMessageView,
      @NonNull TextView dialogTitleView) {
    this.rootView = rootView;
    this.closeDialogButton = closeDialogButton;
    this.dialogMessageView = dialogMessageView;
    this.dialogTitleView = dialogTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root layout parameters, but attaching is
    // left to the next step, so the inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(AppResources.layout.alert_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that lookup's id.
    // The lookups run in the order close button, message, title, so only the first missing view is
    // reported.
    missingId: {
      id = AppResources.id.close_dialog_button;
      ImageButton closeDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (closeDialogButton == null) {
        break missingId;
      }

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

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new AlertDialogBinding((LinearLayoutCompat) rootView, closeDialogButton,
          dialogMessageView, dialogTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
