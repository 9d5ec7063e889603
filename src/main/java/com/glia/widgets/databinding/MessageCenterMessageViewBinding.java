/*
 * Gives typed access to the thirteen views of the message center compose layout: title, message
 * title and description texts, the message field, attachment button and list, send and
 * check-messages buttons, error text, icon, two spacers and a group. bind finds every view by id
 * under a root view and throws on the first absent one, so a built binding never holds a null
 * field. inflate adds the layout's views to a given parent and binds that parent, so the binding's
 * root is the caller's view. The class only holds references; callers drive the views through the
 * public fields.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.messagecenter.ProgressButton;
import com.glia.widgets.messagecenter.StatefulEditText;
import com.google.android.material.button.MaterialButton;

public final class MessageCenterMessageViewBinding implements ViewBinding {
  /**
   * Set to parent when the binding comes from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final RecyclerView attachmentsRecyclerView;

  /**
   * Spacers are required like the other views, so removing one from the layout makes bind throw
   * even though it shows nothing.
   */
  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final MaterialButton btnCheckMessages;

  /**
   * A ProgressButton bound by its own type, so its methods are reachable without a cast.
   */
  @NonNull
  public final ProgressButton btnSendMessage;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final StatefulEditText messageEditText;

  @NonNull
  public final TextView messageTitle;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * once shows or hides those views together.
   */
  @NonNull
  public final Group sendMessageGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Space topSpace;

  private MessageCenterMessageViewBinding(@NonNull View rootView,
      @NonNull ImageButton addAttachmentButton, @NonNull RecyclerView attachmentsRecyclerView,
      @NonNull Space bottomSpace, @NonNull MaterialButton btnCheckMessages,
      @NonNull ProgressButton btnSendMessage, @NonNull TextView description,
      @NonNull TextView errorTextView, @NonNull ImageView icon,
      @NonNull StatefulEditText messageEditText, @NonNull TextView messageTitle,
      @NonNull Group sendMessageGroup, @NonNull TextView title, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.attachmentsRecyclerView = attachmentsRecyclerView;
    this.bottomSpace = bottomSpace;
    this.btnCheckMessages = btnCheckMessages;
    this.btnSendMessage = btnSendMessage;
    this.description = description;
    this.errorTextView = errorTextView;
    this.icon = icon;
    this.messageEditText = messageEditText;
    this.messageTitle = messageTitle;
    this.sendMessageGroup = sendMessageGroup;
    this.title = title;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Runs thirteen lookups in the alphabetical order of the fields, add_attachment_button first and
   * top_space last, and reaches the constructor only when all succeed. If icon and title are both
   * absent, the exception names icon, since its lookup comes first.
   */
  @NonNull
  public static MessageCenterMessageViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id left in `id` for the error message.
    int id;
    missingId: {
      id = AppResources.id.add_attachment_button;
      ImageButton addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = AppResources.id.attachments_recycler_view;
      RecyclerView attachmentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = AppResources.id.btn_check_messages;
      MaterialButton btnCheckMessages = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckMessages == null) {
        break missingId;
      }

      id = AppResources.id.btn_send_message;
      ProgressButton btnSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = AppResources.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.id.error_text_view;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = AppResources.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.id.message_edit_text;
      StatefulEditText messageEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageEditText == null) {
        break missingId;
      }

      id = AppResources.id.message_title;
      TextView messageTitle = ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = AppResources.id.send_message_group;
      Group sendMessageGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageGroup == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // Every argument here passed its null check above, which is what the @NonNull field
      // annotations rely on.
      return new MessageCenterMessageViewBinding(rootView, addAttachmentButton,
          attachmentsRecyclerView, bottomSpace, btnCheckMessages, btnSendMessage, description,
          errorTextView, icon, messageEditText, messageTitle, sendMessageGroup, title, topSpace);
    }
    // Reached only through a break. For a missing send button the message ends in
    // :id/btn_send_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with the two-argument call, which attaches to the non-null parent, then binds parent,
   * so all fields are its descendants and getRoot returns it.
   */
  @NonNull
  public static MessageCenterMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating so a null parent fails here, naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(AppResources.layout.message_center_message_view, parent);
    return bind(parent);
  }
}
