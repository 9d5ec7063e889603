/*
 * Binds one gallery card layout whose LinearLayout root holds an image, a title, a subtitle, an
 * inner LinearLayout named item, and a RecyclerView for buttons. Callers either inflate it or pass
 * an existing root to bind. bind resolves the five children in order and either returns a binding
 * or throws for the first one missing. The root and item fields are separate references: the root
 * is the view passed to bind, while item is found by id beneath it.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ChatGvaGalleryItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is a different field from item, which bind looks up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buttonsRecyclerView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public static ChatGvaGalleryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatGvaGalleryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still yields layout params for that parent.
    // Attaching happens only through addView, which needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.chat_gva_gallery_item, parent, false);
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

  private ChatGvaGalleryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buttonsRecyclerView, @NonNull ShapeableImageView image,
      @NonNull LinearLayout item, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonsRecyclerView = buttonsRecyclerView;
    this.image = image;
    this.item = item;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static ChatGvaGalleryItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the id that was not found. The
    // lookups run in a fixed order, and only the first missing view is reported.
    missingId: {
      id = AppResources.id.buttons_recycler_view;
      RecyclerView buttonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // This lookup is separate from the root. The view it finds is stored in item, while the root
      // is stored in rootView.
      id = AppResources.id.item;
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = AppResources.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ChatGvaGalleryItemBinding((LinearLayout) rootView, buttonsRecyclerView, image,
          item, subtitle, title);
    }
    // For example, if buttons_recycler_view and title are both absent, the first lookup already
    // breaks, so only buttons_recycler_view is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
