/*
 * Binds an inflated card layout with a LinearLayout root and six required children: an image and
 * TextViews for overline, title, description, caption and action. Every instance is created
 * through bind, either directly or at the end of an inflate overload. bind walks the six IDs in
 * declared order and builds the binding only if every lookup returns a view.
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
 * Binds widget_card; every view in it is required.
 */
public final class WidgetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView action;

  /**
   * Takes views already checked by bind; its parameter order matches the order of the lookups.
   */
  private WidgetCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView overline, @NonNull TextView title, @NonNull TextView description, @NonNull TextView caption, @NonNull TextView action) {
    this.rootView = rootView;
    this.image = image;
    this.overline = overline;
    this.title = title;
    this.description = description;
    this.caption = caption;
    this.action = action;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached card root; add it to a container later or use the three-argument
    // overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_card, parent, false);
    // addView uses the layout params the inflater built from parent, so a card added this way
    // keeps the sizing from its XML.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup reuses id, so the error path reports the latest ID tried: with image present
      // and title missing, overline passes and the message names title.
      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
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

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      return new WidgetCardBinding((LinearLayout) rootView, image, overline, title, description, caption, action);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Here NullPointerException signals a missing view, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
