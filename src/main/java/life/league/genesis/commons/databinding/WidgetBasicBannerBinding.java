/*
 * Inflates a merge layout straight into a caller-supplied parent and binds its description
 * TextView, with that parent serving as the binding's root. A merge layout has no root element of
 * its own, so there is no detached inflate variant, and bind must be given the view that received
 * the merged children.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_basic_banner (a <merge> layout); every view in it is required.
 */
public final class WidgetBasicBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView description;

  private WidgetBasicBannerBinding(@NonNull View rootView, @NonNull TextView description) {
    this.rootView = rootView;
    this.description = description;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBasicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent at once, after any children
    // parent already holds.
    inflater.inflate(ResourceIds.layout.widget_basic_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBasicBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // No cast here, since the root is whatever container received the merge.
      return new WidgetBasicBannerBinding(rootView, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
