/*
 * Binds a small layout with a LinearLayout root holding a message text view and a RecyclerView of
 * buttons. inflate creates the tree and calls bind. bind looks up the two children by id and
 * either constructs the binding or throws a NullPointerException naming the first missing id.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class ChatGvaPersistentButtonsContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final TextView message;

  @NonNull
  public static ChatGvaPersistentButtonsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGvaPersistentButtonsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching via addView requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.chat_gva_persistent_buttons_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChatGvaPersistentButtonsContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull TextView message) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.message = message;
  }

  @NonNull
  public static ChatGvaPersistentButtonsContentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up, so a break reports exactly that view.
    missingId: {
      id = AppResources.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // This line runs only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ChatGvaPersistentButtonsContentBinding((LinearLayout) rootView, buttonsRecyclerView,
          message);
    }
    // For example, if only message is absent, the buttons lookup passes and id holds message's id
    // when the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
