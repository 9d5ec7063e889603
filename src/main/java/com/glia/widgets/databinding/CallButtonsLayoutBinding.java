/*
 * Gives typed access to the call screen's control row: five floating action buttons (chat,
 * minimize, mute, speaker and video), each paired with a label view, plus a badge on the chat
 * button. Callers reach it through inflate, which builds the layout from its resource, or through
 * bind on an already inflated root, as CallViewBinding does for its nested buttons layout. bind
 * looks up all eleven children in a fixed order and throws on the first one missing, so a binding
 * is created only when every view is present.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.call.CallButtonLabelView;
import com.glia.widgets.view.head.BadgeTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class CallButtonsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton chatButton;

  @NonNull
  public final BadgeTextView chatButtonBadge;

  @NonNull
  public final CallButtonLabelView chatButtonLabel;

  @NonNull
  public final FloatingActionButton minimizeButton;

  @NonNull
  public final CallButtonLabelView minimizeButtonLabel;

  @NonNull
  public final FloatingActionButton muteButton;

  @NonNull
  public final CallButtonLabelView muteButtonLabel;

  @NonNull
  public final FloatingActionButton speakerButton;

  @NonNull
  public final CallButtonLabelView speakerButtonLabel;

  @NonNull
  public final FloatingActionButton videoButton;

  @NonNull
  public final CallButtonLabelView videoButtonLabel;

  private CallButtonsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton chatButton, @NonNull BadgeTextView chatButtonBadge,
      @NonNull CallButtonLabelView chatButtonLabel, @NonNull FloatingActionButton minimizeButton,
      @NonNull CallButtonLabelView minimizeButtonLabel, @NonNull FloatingActionButton muteButton,
      @NonNull CallButtonLabelView muteButtonLabel, @NonNull FloatingActionButton speakerButton,
      @NonNull CallButtonLabelView speakerButtonLabel, @NonNull FloatingActionButton videoButton,
      @NonNull CallButtonLabelView videoButtonLabel) {
    this.rootView = rootView;
    this.chatButton = chatButton;
    this.chatButtonBadge = chatButtonBadge;
    this.chatButtonLabel = chatButtonLabel;
    this.minimizeButton = minimizeButton;
    this.minimizeButtonLabel = minimizeButtonLabel;
    this.muteButton = muteButton;
    this.muteButtonLabel = muteButtonLabel;
    this.speakerButton = speakerButton;
    this.speakerButtonLabel = speakerButtonLabel;
    this.videoButton = videoButton;
    this.videoButtonLabel = videoButtonLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and gets no layout parameters from a
    // container; the caller must add it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallButtonsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the inflater build layout parameters for the root
    // from parent, while still returning the layout root itself for bind.
    View root = inflater.inflate(AppResources.layout.call_buttons_layout, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and it requires a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    // bind then checks every child, so a layout missing any id fails here instead of later when a
    // field is used.
    return bind(root);
  }

  @NonNull
  public static CallButtonsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null result breaks out of the block while id still holds that lookup's id, so the error
    // names the first missing view. For example, if chat_button exists but chat_button_badge does
    // not, id is chat_button_badge when the block exits, and the minimize, mute, speaker and video
    // views are never searched.
    missingId: {
      id = AppResources.id.chat_button;
      FloatingActionButton chatButton = ViewBindings.findChildViewById(rootView, id);
      if (chatButton == null) {
        break missingId;
      }

      id = AppResources.id.chat_button_badge;
      BadgeTextView chatButtonBadge = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonBadge == null) {
        break missingId;
      }

      id = AppResources.id.chat_button_label;
      CallButtonLabelView chatButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (chatButtonLabel == null) {
        break missingId;
      }

      id = AppResources.id.minimize_button;
      FloatingActionButton minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = AppResources.id.minimize_button_label;
      CallButtonLabelView minimizeButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButtonLabel == null) {
        break missingId;
      }

      id = AppResources.id.mute_button;
      FloatingActionButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = AppResources.id.mute_button_label;
      CallButtonLabelView muteButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (muteButtonLabel == null) {
        break missingId;
      }

      id = AppResources.id.speaker_button;
      FloatingActionButton speakerButton = ViewBindings.findChildViewById(rootView, id);
      if (speakerButton == null) {
        break missingId;
      }

      id = AppResources.id.speaker_button_label;
      CallButtonLabelView speakerButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (speakerButtonLabel == null) {
        break missingId;
      }

      id = AppResources.id.video_button;
      FloatingActionButton videoButton = ViewBindings.findChildViewById(rootView, id);
      if (videoButton == null) {
        break missingId;
      }

      id = AppResources.id.video_button_label;
      CallButtonLabelView videoButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoButtonLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CallButtonsLayoutBinding((ConstraintLayout) rootView, chatButton, chatButtonBadge,
          chatButtonLabel, minimizeButton, minimizeButtonLabel, muteButton, muteButtonLabel,
          speakerButton, speakerButtonLabel, videoButton, videoButtonLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
