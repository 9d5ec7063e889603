/*
 * Binds the visitor-video layout's single FloatingVisitorVideoView child so callers reach it
 * through visitorVideoCard. inflate merges the layout into the given parent, and bind then finds
 * the card under that parent, which is kept as the root.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;
import com.glia.widgets.view.floatingvisitorvideoview.FloatingVisitorVideoView;

public final class VisitorVideoLayoutViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FloatingVisitorVideoView visitorVideoCard;

  private VisitorVideoLayoutViewBinding(@NonNull View rootView,
      @NonNull FloatingVisitorVideoView visitorVideoCard) {
    this.rootView = rootView;
    this.visitorVideoCard = visitorVideoCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorVideoLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    // If visitor_video_card is not found under rootView, control breaks to the error path with id
    // still set, and the exception message carries that resource name.
    missingId: {
      id = AppResources.id.visitor_video_card;
      FloatingVisitorVideoView visitorVideoCard = ViewBindings.findChildViewById(rootView, id);
      if (visitorVideoCard == null) {
        break missingId;
      }

      return new VisitorVideoLayoutViewBinding(rootView, visitorVideoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VisitorVideoLayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is inflated straight into parent, and parent is what gets bound, so the non-null
    // check above is required.
    inflater.inflate(AppResources.layout.visitor_video_layout_view, parent);
    return bind(parent);
  }
}
