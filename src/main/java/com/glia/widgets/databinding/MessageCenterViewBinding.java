/*
 * Binds the app bar, confirmation screen and message view of the message center layout, each typed
 * as its own custom view class. bind finds them by id under a root and throws on the first absent
 * one. inflate adds the layout's views to a parent and binds that parent.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.messagecenter.ConfirmationScreenView;
import com.glia.widgets.messagecenter.MessageView;
import com.glia.widgets.view.header.AppBarView;

public final class MessageCenterViewBinding implements ViewBinding {
  /**
   * Equals the parent passed to inflate when the binding comes from there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppBarView appBarView;

  @NonNull
  public final ConfirmationScreenView confirmationView;

  @NonNull
  public final MessageView messageView;

  private MessageCenterViewBinding(@NonNull View rootView, @NonNull AppBarView appBarView,
      @NonNull ConfirmationScreenView confirmationView, @NonNull MessageView messageView) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.confirmationView = confirmationView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Checks app_bar_view, then confirmation_view, then message_view. If only message_view is
   * absent, the first two lookups succeed and the exception names message_view.
   */
  @NonNull
  public static MessageCenterViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = AppResources.id.app_bar_view;
      AppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = AppResources.id.confirmation_view;
      ConfirmationScreenView confirmationView = ViewBindings.findChildViewById(rootView, id);
      if (confirmationView == null) {
        break missingId;
      }

      id = AppResources.id.message_view;
      MessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      return new MessageCenterViewBinding(rootView, appBarView, confirmationView, messageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches to parent, so the three views become parent's descendants
   * and getRoot returns parent.
   */
  @NonNull
  public static MessageCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.message_center_view, parent);
    return bind(parent);
  }
}
