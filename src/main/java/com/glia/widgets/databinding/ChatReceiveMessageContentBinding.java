/*
 * Wraps a layout whose root is itself a TextView with no children to look up, so bind only
 * null-checks and casts the given view.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.glia.widgets.AppResources;

public final class ChatReceiveMessageContentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public static ChatReceiveMessageContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatReceiveMessageContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.layout.chat_receive_message_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  /**
   * The constructor stores only the root, because the layout has no child views to reference.
   */
  private ChatReceiveMessageContentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public static ChatReceiveMessageContentBinding bind(@NonNull View rootView) {
    // A null view is rejected explicitly with NullPointerException("rootView") before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TextView throws ClassCastException here.
    return new ChatReceiveMessageContentBinding((TextView) rootView);
  }
}
