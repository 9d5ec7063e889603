/*
 * Holds typed references to the widget_sticky_rounded_footer layout, whose LinearLayout root also
 * serves as the container. Inflation creates the layout detached, optionally adds it to parent,
 * and passes it to bind. bind casts the root, then looks up description, primaryButton and title
 * in that order. If any lookup returns null, it throws an exception naming the first absent id.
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

public final class WidgetStickyRoundedFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, because bind assigns the root instead of
   * searching for a container id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStickyRoundedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_sticky_rounded_footer, parent, false);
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

  private WidgetStickyRoundedFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView description,
      @NonNull Button primaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @NonNull
  public static WidgetStickyRoundedFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup, so id stays unassigned until the description step. Every
      // break below comes after id is set, which keeps the id used on the error path valid.
      LinearLayout container = (LinearLayout) rootView;

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // container and the first argument are one object, so getRoot() and container return the
      // same view.
      return new WidgetStickyRoundedFooterBinding((LinearLayout) rootView, container, description,
          primaryButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
