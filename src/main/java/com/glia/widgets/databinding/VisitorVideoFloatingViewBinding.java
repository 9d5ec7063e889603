/*
 * Binds the floating visitor-video layout's three child views to typed fields: a flip-camera
 * container, its image button and an on-hold label. inflate adds the layout's views directly into
 * a caller-supplied parent. bind then finds each child by ID under that parent, which becomes the
 * root. A missing child ends in a NullPointerException that names the first ID not found.
 */
package com.glia.widgets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.glia.widgets.AppResources;

public final class VisitorVideoFloatingViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout flipCameraButton;

  @NonNull
  public final ImageButton flipCameraImageButton;

  @NonNull
  public final TextView onHoldTextview;

  private VisitorVideoFloatingViewBinding(@NonNull View rootView,
      @NonNull FrameLayout flipCameraButton, @NonNull ImageButton flipCameraImageButton,
      @NonNull TextView onHoldTextview) {
    this.rootView = rootView;
    this.flipCameraButton = flipCameraButton;
    this.flipCameraImageButton = flipCameraImageButton;
    this.onHoldTextview = onHoldTextview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorVideoFloatingViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared error path. id is set before each lookup, so
    // on break it holds the ID that failed; for example, if only flip_camera_image_button is
    // absent, the message names that ID.
    missingId: {
      id = AppResources.id.flip_camera_button;
      FrameLayout flipCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraButton == null) {
        break missingId;
      }

      id = AppResources.id.flip_camera_image_button;
      ImageButton flipCameraImageButton = ViewBindings.findChildViewById(rootView, id);
      if (flipCameraImageButton == null) {
        break missingId;
      }

      id = AppResources.id.on_hold_textview;
      TextView onHoldTextview = ViewBindings.findChildViewById(rootView, id);
      if (onHoldTextview == null) {
        break missingId;
      }

      return new VisitorVideoFloatingViewBinding(rootView, flipCameraButton, flipCameraImageButton,
          onHoldTextview);
    }
    // getResourceName turns the numeric ID back into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static VisitorVideoFloatingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to parent and ignores the returned view, because
    // binding is done against parent itself.
    inflater.inflate(AppResources.layout.visitor_video_floating_view, parent);
    return bind(parent);
  }
}
