/*
 * Wraps the message_center_activity layout, whose root is itself a MessageCenterView, and exposes
 * that one view both through getRoot and as messageCenterView. The inflate methods always end in
 * bind, which does no lookups, only a null check and a cast.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.R;
import com.glia.widgets.messagecenter.MessageCenterView;

public final class MessageCenterActivityBinding implements ViewBinding {
  @NonNull
  private final MessageCenterView rootView;

  @NonNull
  public final MessageCenterView messageCenterView;

  private MessageCenterActivityBinding(@NonNull MessageCenterView rootView,
      @NonNull MessageCenterView messageCenterView) {
    this.rootView = rootView;
    this.messageCenterView = messageCenterView;
  }

  @Override
  @NonNull
  public MessageCenterView getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageCenterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_center_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageCenterActivityBinding bind(@NonNull View rootView) {
    // This is the only check bind makes. A null root fails with the parameter's name instead of
    // failing without a message at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MessageCenterView, for example when bind is
    // given a view inflated from another layout.
    MessageCenterView messageCenterView = (MessageCenterView) rootView;

    return new MessageCenterActivityBinding((MessageCenterView) rootView, messageCenterView);
  }
}
