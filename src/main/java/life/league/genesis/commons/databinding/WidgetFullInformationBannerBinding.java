/*
 * Provides typed access to the information banner's background, icon, title, caption and action
 * text, from a layout with a merge root and therefore no view of its own. inflate adds the
 * layout's children directly into the given parent and then binds against that parent, so the
 * parent becomes the binding's root. bind can also be called on any view that already contains
 * these children. It checks them in order and throws, naming the first one absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_full_information_banner (a <merge> layout); every view in it is required.
 */
public final class WidgetFullInformationBannerBinding implements ViewBinding {
  /**
   * Kept as a plain View and never cast, since the root is whatever container holds the merged
   * children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView actionText;

  private WidgetFullInformationBannerBinding(@NonNull View rootView, @NonNull LinearLayout background, @NonNull ImageView icon, @NonNull TextView title, @NonNull TextView caption, @NonNull TextView actionText) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.title = title;
    this.caption = caption;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullInformationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into an existing parent. A null parent is therefore
    // rejected up front, because Java callers can pass null despite the non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_full_information_banner, parent);
    // The two-argument inflate attaches the children to parent, so parent is what bind searches
    // and what getRoot later returns.
    return bind(parent);
  }

  @NonNull
  public static WidgetFullInformationBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      return new WidgetFullInformationBannerBinding(rootView, background, icon, title, caption, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
