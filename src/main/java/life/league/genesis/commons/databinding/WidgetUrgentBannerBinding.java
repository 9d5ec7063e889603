/*
 * Wraps the widget_urgent_banner layout, giving typed access to its button, description and title
 * beneath a LinearLayout root that also serves as body. Both inflate overloads inflate the layout
 * detached, optionally add the result to parent, and call bind. bind casts the root, resolves
 * button, description and title in that order, and throws naming the first id that has no matching
 * view.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.Button;

public final class WidgetUrgentBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root LinearLayout itself, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public static WidgetUrgentBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetUrgentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_urgent_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private WidgetUrgentBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull Button button, @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.button = button;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static WidgetUrgentBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body is the cast root, taken before any id is assigned. A root that is not a LinearLayout
      // fails here with ClassCastException before any lookup runs.
      LinearLayout body = (LinearLayout) rootView;

      // From here on, each null lookup breaks out with id holding the id just tried. For example,
      // a missing description yields a message naming description.
      id = ResourceIds.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetUrgentBannerBinding((LinearLayout) rootView, body, button, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
