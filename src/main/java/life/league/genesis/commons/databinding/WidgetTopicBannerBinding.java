/*
 * Exposes typed references to the widget_topic_banner layout: a CardView root holding action,
 * chevron, description, image layout, overline and title views. Both inflate overloads create the
 * layout detached, add it to parent when asked, and delegate to bind. bind walks the ids in a
 * fixed order and assigns the root itself as the card. It stops at the first missing child by
 * throwing an exception that names that child's resource.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetTopicBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView action;

  /**
   * This is the same CardView as rootView; bind takes it from the root instead of finding it by
   * id.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout imageLayout;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTopicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the banner's own root instead of parent, so bind and getRoot see the
    // CardView even when it is then added to parent.
    View root = inflater.inflate(ResourceIds.layout.widget_topic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private WidgetTopicBannerBinding(@NonNull CardView rootView, @NonNull TextView action,
      @NonNull CardView card, @NonNull ImageView chevron, @NonNull TextView description,
      @NonNull LinearLayout imageLayout, @NonNull TextView overline, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.card = card;
    this.chevron = chevron;
    this.description = description;
    this.imageLayout = imageLayout;
    this.overline = overline;
    this.title = title;
  }

  @NonNull
  public static WidgetTopicBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      // The card needs no lookup, so it sits between action and chevron without touching id. A
      // missing chevron therefore reports chevron, not card. A root that is not a CardView fails
      // this cast with ClassCastException.
      CardView card = (CardView) rootView;

      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.image_layout;
      LinearLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      // Reached only when all six lookups returned views; rootView and card are passed as the same
      // object.
      return new WidgetTopicBannerBinding((CardView) rootView, action, card, chevron, description,
          imageLayout, overline, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
