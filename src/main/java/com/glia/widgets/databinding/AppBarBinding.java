/*
 * Binds the app bar's button row, end button, screen-sharing end button, title and toolbar from a
 * layout that is merged into an existing parent instead of being inflated as a separate root.
 * inflate adds the layout's contents to the given parent, and bind then searches that same parent
 * for the five ids. The parent itself becomes the binding's root. Any id that is not found ends
 * binding with a NullPointerException naming it.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.header.button.GliaEndButton;
import com.google.android.material.appbar.MaterialToolbar;

public final class AppBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final GliaEndButton endButton;

  @NonNull
  public final AppCompatImageButton endScreenSharingButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  private AppBarBinding(@NonNull View rootView, @NonNull LinearLayout buttonLayout,
      @NonNull GliaEndButton endButton,
      @NonNull AppCompatImageButton endScreenSharingButton, @NonNull TextView title,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.endButton = endButton;
    this.endScreenSharingButton = endScreenSharingButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails with the message "parent" before inflation starts, because the
    // merged views need a container to land in.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated contents directly to parent, which is why bind
    // runs on parent and not on a returned child.
    inflater.inflate(AppResources.layout.app_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static AppBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order, and a null result breaks out with id still set to the failed
    // lookup. For example, if end_button is missing, the message names end_button and the later
    // ids are never searched.
    missingId: {
      id = AppResources.id.button_layout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = AppResources.id.end_button;
      GliaEndButton endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = AppResources.id.end_screen_sharing_button;
      AppCompatImageButton endScreenSharingButton = ViewBindings.findChildViewById(rootView, id);
      if (endScreenSharingButton == null) {
        break missingId;
      }

      id = AppResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = AppResources.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView is kept uncast because it is whatever container the views were merged into.
      return new AppBarBinding(rootView, buttonLayout, endButton, endScreenSharingButton, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
