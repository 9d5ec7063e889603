/*
 * Exposes a title, a description and an image from an empty-state banner layout as typed fields.
 * inflate puts the layout's views into a required parent and binds that parent, so the caller's
 * container becomes the root. bind looks up description, image and title in that order and throws
 * naming the first one it cannot find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetEmptyStateBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private WidgetEmptyStateBannerBinding(@NonNull View rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEmptyStateBannerBinding bind(@NonNull View rootView) {
    int id;
    // Stores each id before its lookup, so whichever lookup returns null leaves its id for the
    // exception; nothing after it is searched.
    missingId: {
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      return new WidgetEmptyStateBannerBinding((View) rootView, description, image, title);
    }
    // Converts the numeric id to its resource name; e.g. with image and title both missing, the
    // message names image only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetEmptyStateBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before any inflation or binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflate return value is ignored; parent holds the new views and is searched by bind.
    inflater.inflate(ResourceIds.layout.widget_empty_state_banner, parent);
    return bind(parent);
  }
}
