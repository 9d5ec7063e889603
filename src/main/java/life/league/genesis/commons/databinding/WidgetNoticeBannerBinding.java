/*
 * Binds the notice banner layout, whose root is a ConstraintLayout holding a description, an icon
 * and a title. The single-argument inflate returns a detached banner. The three-argument form
 * inflates against an optional parent and adds the root to it only when asked. bind checks each
 * child in order and throws a NullPointerException naming the first missing ID. It also exposes
 * the root a second time as rootContainer.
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

public final class WidgetNoticeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView title;

  private WidgetNoticeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView icon,
      @NonNull ConstraintLayout rootContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.rootContainer = rootContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNoticeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNoticeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the banner's own root. Attaching is left to
    // the explicit addView that follows, which needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.widget_notice_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNoticeBannerBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so a null lookup that breaks out here leaves the missing view's
    // ID ready for the message below.
    missingId: {
      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast, not searched for, because the lookup helper scans only descendants. If
      // the root is not a ConstraintLayout, a ClassCastException is thrown before title is
      // checked.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetNoticeBannerBinding((ConstraintLayout) rootView, description, icon,
          rootContainer, title);
    }
    // getResourceName turns the numeric ID into a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
