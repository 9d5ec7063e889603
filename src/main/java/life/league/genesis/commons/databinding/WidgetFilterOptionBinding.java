/*
 * Wraps the filter option row, a LinearLayout holding an icon, a title and a checkmark, behind
 * typed fields. A caller either inflates the layout, optionally attaching it to a parent, or hands
 * an existing root to bind. Both paths end in the same three id lookups, which either yield a
 * complete binding or throw.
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
 * Binds widget_filter_option; every view in it is required.
 */
public final class WidgetFilterOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView checkmark;

  private WidgetFilterOptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView title, @NonNull ImageView checkmark) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.checkmark = checkmark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from parent without being
    // added to it; addView then attaches it only when attachToParent asks for it.
    View root = inflater.inflate(ResourceIds.layout.widget_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFilterOptionBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the constructor, and the message uses the resource name of
    // the id stored last. For example, a missing title reports title, and checkmark is left
    // unchecked.
    missingId: {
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

      id = ResourceIds.id.checkmark;
      ImageView checkmark = ViewBindings.findChildViewById(rootView, id);
      if (checkmark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root itself must be a LinearLayout or the
      // cast throws ClassCastException.
      return new WidgetFilterOptionBinding((LinearLayout) rootView, icon, title, checkmark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
