/*
 * Binds an inflated centered banner: a FrameLayout root around a banner LinearLayout, an image,
 * title and description TextViews, and an action TextView. Both inflate overloads hand the new
 * root to bind. bind can also be used on a view inflated elsewhere, as long as its root is a
 * FrameLayout and all five IDs resolve. A failed lookup ends the method with a
 * NullPointerException carrying the missing view's resource name.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_centered_banner; every view in it is required.
 */
public final class WidgetCenteredBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout banner;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView action;

  private WidgetCenteredBannerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout banner, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView action) {
    this.rootView = rootView;
    this.banner = banner;
    this.image = image;
    this.title = title;
    this.description = description;
    this.action = action;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCenteredBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and its layout attributes have no parent to be read
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCenteredBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_centered_banner, parent, false);
    // When attachToParent is false, parent may be null; when it is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCenteredBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner container is checked first, so a layout lacking every view reports banner.
      id = ResourceIds.id.banner;
      LinearLayout banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // Built only after all five lookups; a root of another type throws ClassCastException at
      // this cast.
      return new WidgetCenteredBannerBinding((FrameLayout) rootView, banner, image, title, description, action);
    }
    // getResourceName resolves id through the root's Resources into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
