/*
 * Typed access to the action banner layout: a ConstraintLayout root holding a title TextView and
 * two ImageViews, a chevron and an icon. Both inflate overloads end in bind. bind resolves the
 * three children by ID in a fixed order and builds a holder with final references, or throws a
 * NullPointerException naming the first absent child.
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

public final class WidgetActionBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionBannerTitle;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView icon;

  @NonNull
  public static WidgetActionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent, if given, only supplies layout params; the explicit add runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.widget_action_banner, parent, false);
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

  private WidgetActionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionBannerTitle, @NonNull ImageView chevron, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.actionBannerTitle = actionBannerTitle;
    this.chevron = chevron;
    this.icon = icon;
  }

  @NonNull
  public static WidgetActionBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Order is title, chevron, icon. If chevron and icon are both absent, id holds the chevron ID
    // when the break fires, so only chevron is reported.
    missingId: {
      id = ResourceIds.id.action_banner_title;
      TextView actionBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBannerTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new WidgetActionBannerBinding((ConstraintLayout) rootView, actionBannerTitle, chevron,
          icon);
    }
    // id still holds the ID whose lookup failed, and getResourceName gives its package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
