/*
 * Wraps the widget_status_banner layout so callers get typed references to its description text,
 * its image and its ConstraintLayout root. Both inflate overloads create the layout without
 * attaching it, optionally add it to parent, and then hand it to bind. bind looks up each required
 * child by id and throws when one is absent. The resulting object only holds these references and
 * keeps no other state.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetStatusBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * This is the same object as the root, because bind assigns the root view itself instead of
   * searching for a child with this id.
   */
  @NonNull
  public final ConstraintLayout noticeBanner;

  @NonNull
  public final ImageView notifyImage;

  @NonNull
  public static WidgetStatusBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the banner's own root instead of parent, so bind searches
    // the new view. Adding it to parent is done separately on the next line.
    View root = inflater.inflate(ResourceIds.layout.widget_status_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private WidgetStatusBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ConstraintLayout noticeBanner,
      @NonNull ImageView notifyImage) {
    this.rootView = rootView;
    this.description = description;
    this.noticeBanner = noticeBanner;
    this.notifyImage = notifyImage;
  }

  @NonNull
  public static WidgetStatusBannerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if notify_image is absent the message names notify_image, not description.
    missingId: {
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      ConstraintLayout noticeBanner = (ConstraintLayout) rootView;

      id = ResourceIds.id.notify_image;
      ImageView notifyImage = ViewBindings.findChildViewById(rootView, id);
      if (notifyImage == null) {
        break missingId;
      }

      return new WidgetStatusBannerBinding((ConstraintLayout) rootView, description, noticeBanner,
          notifyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
