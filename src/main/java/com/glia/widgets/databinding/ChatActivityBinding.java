/*
 * Wraps the chat activity layout, a RelativeLayout root that contains a ChatView. inflate builds
 * the layout and may attach it to a parent. bind finds the chat view by id, casts the root, and
 * throws a NullPointerException naming chat_view if the view is missing.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.chat.ChatView;

public final class ChatActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ChatView chatView;

  private ChatActivityBinding(@NonNull RelativeLayout rootView, @NonNull ChatView chatView) {
    this.rootView = rootView;
    this.chatView = chatView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The inflater returns the layout's own
    // RelativeLayout root, which bind later casts.
    View root = inflater.inflate(AppResources.layout.chat_activity, parent, false);
    if (attachToParent) {
      // Attaching manually requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // With a single lookup, the labeled block only serves to route a missing chat view to the
    // error below while id still names it.
    missingId: {
      id = AppResources.id.chat_view;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout and throws ClassCastException for
      // any other type.
      return new ChatActivityBinding((RelativeLayout) rootView, chatView);
    }
    // The numeric id is turned into its readable resource name, such as the package-qualified
    // chat_view id, for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
