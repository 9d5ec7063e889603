/*
 * Provides typed access to the widget_table_row layout: action, label and value text views inside
 * a GridLayout root. inflate builds the layout detached, optionally adds it to parent, and hands
 * it to bind. bind resolves the three views in order and throws, naming the first id it did not
 * find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetTableRowBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row itself instead of parent. That row is what bind
    // needs to search and what getRoot returns.
    View root = inflater.inflate(ResourceIds.layout.widget_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  private WidgetTableRowBinding(@NonNull GridLayout rootView, @NonNull TextView action,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.action = action;
    this.label = label;
    this.value = value;
  }

  @NonNull
  public static WidgetTableRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go action, label, value. A null result breaks out with the current id, so a row
    // lacking only value reports value.
    missingId: {
      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ResourceIds.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ResourceIds.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the GridLayout cast requires the layout
      // root to be that type.
      return new WidgetTableRowBinding((GridLayout) rootView, action, label, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
