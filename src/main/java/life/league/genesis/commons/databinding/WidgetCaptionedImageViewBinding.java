/*
 * Binds an inflated captioned image layout, exposing its LinearLayout root, an image and a caption
 * TextView. The inflate overloads produce a detached or attached root and pass it to bind. bind
 * checks that image and caption are both present and throws a NullPointerException naming the
 * first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_captioned_image_view; every view in it is required.
 */
public final class WidgetCaptionedImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView caption;

  private WidgetCaptionedImageViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView caption) {
    this.rootView = rootView;
    this.image = image;
    this.caption = caption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_captioned_image_view, parent, false);
    // Attaching is done here rather than by the inflater so that bind receives the root, not the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCaptionedImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast requires rootView to be a LinearLayout.
      return new WidgetCaptionedImageViewBinding((LinearLayout) rootView, image, caption);
    }
    // If image was found but caption was not, id holds the caption's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
