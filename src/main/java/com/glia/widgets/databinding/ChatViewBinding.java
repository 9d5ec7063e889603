/*
 * Wraps the chat screen's views in a binding whose root is the caller's ViewGroup, not a view
 * created by the layout. inflate adds the layout's contents straight into parent and then calls
 * bind on parent. bind looks up fourteen children in a fixed order and calls the private
 * constructor only when all of them are found, so every public field is non-null. A missing child
 * makes bind throw NullPointerException with the first missing child's resource name. Unlike the
 * other bindings, this one has no inflate overload without a parent and no attach flag.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.glia.widgets.AppResources;
import com.glia.widgets.chat.ChatRecyclerView;
import com.glia.widgets.chat.GvaChipGroup;
import com.glia.widgets.view.OperatorStatusView;
import com.glia.widgets.view.head.BadgeTextView;
import com.glia.widgets.view.header.AppBarView;
import com.google.android.material.card.MaterialCardView;

public final class ChatViewBinding implements ViewBinding {
  /**
   * After inflate this is the parent passed in, so getRoot returns the caller's container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton addAttachmentButton;

  @NonNull
  public final RecyclerView addAttachmentQueue;

  @NonNull
  public final AppBarView appBarView;

  @NonNull
  public final EditText chatEditText;

  @NonNull
  public final LinearLayout chatMessageLayout;

  @NonNull
  public final ChatRecyclerView chatRecyclerView;

  /**
   * Typed as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final GvaChipGroup gvaQuickRepliesLayout;

  @NonNull
  public final BadgeTextView newMessagesBadgeView;

  @NonNull
  public final MaterialCardView newMessagesIndicatorCard;

  @NonNull
  public final OperatorStatusView newMessagesIndicatorImage;

  @NonNull
  public final RelativeLayout newMessagesIndicatorLayout;

  @NonNull
  public final LottieAnimationView operatorTypingAnimationView;

  @NonNull
  public final ImageButton sendButton;

  private ChatViewBinding(@NonNull View rootView, @NonNull ImageButton addAttachmentButton,
      @NonNull RecyclerView addAttachmentQueue, @NonNull AppBarView appBarView,
      @NonNull EditText chatEditText, @NonNull LinearLayout chatMessageLayout,
      @NonNull ChatRecyclerView chatRecyclerView, @NonNull View dividerView,
      @NonNull GvaChipGroup gvaQuickRepliesLayout, @NonNull BadgeTextView newMessagesBadgeView,
      @NonNull MaterialCardView newMessagesIndicatorCard,
      @NonNull OperatorStatusView newMessagesIndicatorImage,
      @NonNull RelativeLayout newMessagesIndicatorLayout,
      @NonNull LottieAnimationView operatorTypingAnimationView, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.addAttachmentButton = addAttachmentButton;
    this.addAttachmentQueue = addAttachmentQueue;
    this.appBarView = appBarView;
    this.chatEditText = chatEditText;
    this.chatMessageLayout = chatMessageLayout;
    this.chatRecyclerView = chatRecyclerView;
    this.dividerView = dividerView;
    this.gvaQuickRepliesLayout = gvaQuickRepliesLayout;
    this.newMessagesBadgeView = newMessagesBadgeView;
    this.newMessagesIndicatorCard = newMessagesIndicatorCard;
    this.newMessagesIndicatorImage = newMessagesIndicatorImage;
    this.newMessagesIndicatorLayout = newMessagesIndicatorLayout;
    this.operatorTypingAnimationView = operatorTypingAnimationView;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView may be any View. The lookups search the views below it, not rootView itself, and the
   * labeled block lets any failed lookup jump to the exception code.
   */
  @NonNull
  public static ChatViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = AppResources.id.add_attachment_button;
      ImageButton addAttachmentButton = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentButton == null) {
        break missingId;
      }

      id = AppResources.id.add_attachment_queue;
      RecyclerView addAttachmentQueue = ViewBindings.findChildViewById(rootView, id);
      if (addAttachmentQueue == null) {
        break missingId;
      }

      id = AppResources.id.app_bar_view;
      AppBarView appBarView = ViewBindings.findChildViewById(rootView, id);
      if (appBarView == null) {
        break missingId;
      }

      id = AppResources.id.chat_edit_text;
      EditText chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = AppResources.id.chat_message_layout;
      LinearLayout chatMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatMessageLayout == null) {
        break missingId;
      }

      id = AppResources.id.chat_recycler_view;
      ChatRecyclerView chatRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (chatRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.divider_view;
      // A plain View type means this lookup fails only when the id is absent, never because of the
      // view's class.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = AppResources.id.gva_quick_replies_layout;
      GvaChipGroup gvaQuickRepliesLayout = ViewBindings.findChildViewById(rootView, id);
      if (gvaQuickRepliesLayout == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_badge_view;
      BadgeTextView newMessagesBadgeView = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesBadgeView == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_indicator_card;
      MaterialCardView newMessagesIndicatorCard = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesIndicatorCard == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_indicator_image;
      OperatorStatusView newMessagesIndicatorImage = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesIndicatorImage == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_indicator_layout;
      RelativeLayout newMessagesIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesIndicatorLayout == null) {
        break missingId;
      }

      id = AppResources.id.operator_typing_animation_view;
      // The class comes from the Lottie library; a view with this id must be a LottieAnimationView
      // or the assignment fails.
      LottieAnimationView operatorTypingAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (operatorTypingAnimationView == null) {
        break missingId;
      }

      id = AppResources.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so bind accepts whatever
      // container the layout was inflated into.
      return new ChatViewBinding(rootView, addAttachmentButton, addAttachmentQueue, appBarView,
          chatEditText, chatMessageLayout, chatRecyclerView, dividerView, gvaQuickRepliesLayout,
          newMessagesBadgeView, newMessagesIndicatorCard, newMessagesIndicatorImage,
          newMessagesIndicatorLayout, operatorTypingAnimationView, sendButton);
    }
    // id still holds the failed lookup; for example, if only send_button is missing, all thirteen
    // earlier lookups succeeded and the message names send_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * The layout is added directly into parent, so parent must be non-null; the lookups in bind
   * cover everything under parent, including views that were there before inflation.
   */
  @NonNull
  public static ChatViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout has nowhere else to go and bind needs a
    // container to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated content to parent, so
    // no separate addView step is needed.
    inflater.inflate(AppResources.layout.chat_view, parent);
    // bind receives parent, not the inflated view, which is why getRoot later returns the caller's
    // container.
    return bind(parent);
  }
}
