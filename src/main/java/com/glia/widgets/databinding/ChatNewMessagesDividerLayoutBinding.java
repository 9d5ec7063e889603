/*
 * Wraps a divider layout whose root is a LinearLayout holding two FrameLayouts and a TextView, and
 * gives typed access to them. Both inflate overloads end in bind, which looks up the three
 * children and only then calls the private constructor, so every public field is non-null once an
 * instance exists. A missing child makes bind throw NullPointerException naming that child's
 * resource.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class ChatNewMessagesDividerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout newMessagesDividerLeft;

  @NonNull
  public final FrameLayout newMessagesDividerRight;

  @NonNull
  public final TextView newMessagesTv;

  @NonNull
  public static ChatNewMessagesDividerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means no container supplies layout params and
    // parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatNewMessagesDividerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the inflated root, not the parent, is what bind
    // receives; a non-null parent still lets the inflater build layout params for it.
    View root = inflater.inflate(AppResources.layout.chat_new_messages_divider_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ChatNewMessagesDividerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout newMessagesDividerLeft, @NonNull FrameLayout newMessagesDividerRight,
      @NonNull TextView newMessagesTv) {
    this.rootView = rootView;
    this.newMessagesDividerLeft = newMessagesDividerLeft;
    this.newMessagesDividerRight = newMessagesDividerRight;
    this.newMessagesTv = newMessagesTv;
  }

  @NonNull
  public static ChatNewMessagesDividerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    missingId: {
      id = AppResources.id.new_messages_divider_left;
      FrameLayout newMessagesDividerLeft = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesDividerLeft == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_divider_right;
      FrameLayout newMessagesDividerRight = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesDividerRight == null) {
        break missingId;
      }

      id = AppResources.id.new_messages_tv;
      TextView newMessagesTv = ViewBindings.findChildViewById(rootView, id);
      if (newMessagesTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ChatNewMessagesDividerLayoutBinding((LinearLayout) rootView,
          newMessagesDividerLeft, newMessagesDividerRight, newMessagesTv);
    }
    // id holds the last lookup tried, so if only the right divider is missing, the message names
    // new_messages_divider_right.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
