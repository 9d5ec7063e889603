/*
 * Gives typed access to the check-messages button, icon, subtitle and title of the message center
 * confirmation layout. bind finds all four by id under a root view and throws if any is absent, so
 * a built binding never holds a null field. inflate first adds the layout's views to a parent and
 * then binds that parent.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.button.GliaPositiveButton;
import com.google.android.material.textview.MaterialTextView;

public final class MessageCenterConfirmationViewBinding implements ViewBinding {
  /**
   * For a binding made by inflate, this is the caller's parent, not a new view.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final GliaPositiveButton btnCheckMessagesConfirmationScreen;

  @NonNull
  public final AppCompatImageView confirmationIcon;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  private MessageCenterConfirmationViewBinding(@NonNull View rootView,
      @NonNull GliaPositiveButton btnCheckMessagesConfirmationScreen,
      @NonNull AppCompatImageView confirmationIcon, @NonNull MaterialTextView subtitle,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnCheckMessagesConfirmationScreen = btnCheckMessagesConfirmationScreen;
    this.confirmationIcon = confirmationIcon;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up the button, icon, subtitle and title in that order. If both subtitle and title are
   * absent, only the subtitle's resource name reaches the exception.
   */
  @NonNull
  public static MessageCenterConfirmationViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = AppResources.id.btn_check_messages_confirmation_screen;
      GliaPositiveButton btnCheckMessagesConfirmationScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMessagesConfirmationScreen == null) {
        break missingId;
      }

      id = AppResources.id.confirmation_icon;
      AppCompatImageView confirmationIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmationIcon == null) {
        break missingId;
      }

      id = AppResources.id.subtitle;
      MaterialTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MessageCenterConfirmationViewBinding(rootView, btnCheckMessagesConfirmationScreen,
          confirmationIcon, subtitle, title);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // :id/confirmation_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The two-argument inflate attaches to a non-null parent, so the views become parent's children
   * and the binding wraps parent itself. Inflating twice into one parent adds the views twice.
   */
  @NonNull
  public static MessageCenterConfirmationViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails before inflating, naming the argument, instead of failing later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.message_center_confirmation_view, parent);
    return bind(parent);
  }
}
