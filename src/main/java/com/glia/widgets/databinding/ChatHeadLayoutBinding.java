/*
 * Binds a layout inflated straight into a caller's parent. The parent itself becomes the root, and
 * only the chat head child is tracked. inflate adds the layout's views to parent and then binds
 * parent. bind can also be called on a view that already contains them.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.head.ChatHeadView;

public final class ChatHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ChatHeadView chatHeadView;

  private ChatHeadLayoutBinding(@NonNull View rootView, @NonNull ChatHeadView chatHeadView) {
    this.rootView = rootView;
    this.chatHeadView = chatHeadView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.id.chat_head_view;
      ChatHeadView chatHeadView = ViewBindings.findChildViewById(rootView, id);
      if (chatHeadView == null) {
        break missingId;
      }

      // The root is stored as a plain View with no cast, so any parent type is accepted.
      return new ChatHeadLayoutBinding(rootView, chatHeadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ChatHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check rejects null despite the annotation. The views must land in parent, and
    // parent is then bound.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so bind below finds chat_head_view by searching
    // parent.
    inflater.inflate(AppResources.layout.chat_head_layout, parent);
    return bind(parent);
  }
}
