/*
 * Binds the attachment chooser popup, a LinearLayout holding three options: browse, photo library
 * and photo-or-video. Each option is made of an item container, an icon and a title. bind finds
 * the nine children by id and fails on the first missing one. The root itself is exposed twice, as
 * the private root and as rootLayout.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class ChatAttachmentPopupBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView browseIcon;

  @NonNull
  public final LinearLayoutCompat browseItem;

  @NonNull
  public final TextView browseTitle;

  @NonNull
  public final ImageView photoLibraryIcon;

  @NonNull
  public final LinearLayoutCompat photoLibraryItem;

  @NonNull
  public final TextView photoLibraryTitle;

  @NonNull
  public final ImageView photoOrVideoIcon;

  @NonNull
  public final LinearLayoutCompat photoOrVideoItem;

  @NonNull
  public final TextView photoOrVideoTitle;

  /**
   * Not looked up by id. bind fills it by casting the root, so it always equals rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private ChatAttachmentPopupBinding(@NonNull LinearLayout rootView, @NonNull ImageView browseIcon,
      @NonNull LinearLayoutCompat browseItem, @NonNull TextView browseTitle,
      @NonNull ImageView photoLibraryIcon, @NonNull LinearLayoutCompat photoLibraryItem,
      @NonNull TextView photoLibraryTitle, @NonNull ImageView photoOrVideoIcon,
      @NonNull LinearLayoutCompat photoOrVideoItem, @NonNull TextView photoOrVideoTitle,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.browseIcon = browseIcon;
    this.browseItem = browseItem;
    this.browseTitle = browseTitle;
    this.photoLibraryIcon = photoLibraryIcon;
    this.photoLibraryItem = photoLibraryItem;
    this.photoLibraryTitle = photoLibraryTitle;
    this.photoOrVideoIcon = photoOrVideoIcon;
    this.photoOrVideoItem = photoOrVideoItem;
    this.photoOrVideoTitle = photoOrVideoTitle;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatAttachmentPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatAttachmentPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the popup root. Attaching is done
    // separately with addView, which throws on a null parent when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.chat_attachment_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatAttachmentPopupBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so a missing view can be named in the error.
    int id;
    // Lookup order is browse, photo library, then photo-or-video, each as icon, item, title. If
    // browse_title is absent, for example, id holds browse_title when the block is left and the
    // six lookups after it do not run.
    missingId: {
      id = AppResources.id.browse_icon;
      ImageView browseIcon = ViewBindings.findChildViewById(rootView, id);
      if (browseIcon == null) {
        break missingId;
      }

      id = AppResources.id.browse_item;
      LinearLayoutCompat browseItem = ViewBindings.findChildViewById(rootView, id);
      if (browseItem == null) {
        break missingId;
      }

      id = AppResources.id.browse_title;
      TextView browseTitle = ViewBindings.findChildViewById(rootView, id);
      if (browseTitle == null) {
        break missingId;
      }

      id = AppResources.id.photo_library_icon;
      ImageView photoLibraryIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoLibraryIcon == null) {
        break missingId;
      }

      id = AppResources.id.photo_library_item;
      LinearLayoutCompat photoLibraryItem = ViewBindings.findChildViewById(rootView, id);
      if (photoLibraryItem == null) {
        break missingId;
      }

      id = AppResources.id.photo_library_title;
      TextView photoLibraryTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoLibraryTitle == null) {
        break missingId;
      }

      id = AppResources.id.photo_or_video_icon;
      ImageView photoOrVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (photoOrVideoIcon == null) {
        break missingId;
      }

      id = AppResources.id.photo_or_video_item;
      LinearLayoutCompat photoOrVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (photoOrVideoItem == null) {
        break missingId;
      }

      id = AppResources.id.photo_or_video_title;
      TextView photoOrVideoTitle = ViewBindings.findChildViewById(rootView, id);
      if (photoOrVideoTitle == null) {
        break missingId;
      }

      // No lookup is made for the root, so this cast is the only check on it. It throws
      // ClassCastException if the popup's top element is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ChatAttachmentPopupBinding((LinearLayout) rootView, browseIcon, browseItem,
          browseTitle, photoLibraryIcon, photoLibraryItem, photoLibraryTitle, photoOrVideoIcon,
          photoOrVideoItem, photoOrVideoTitle, rootLayout);
    }
    // Resolves the failed numeric id to its resource name, so the message says which of the nine
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
