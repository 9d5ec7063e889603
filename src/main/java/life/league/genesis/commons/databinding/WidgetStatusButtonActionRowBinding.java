/*
 * Gives typed access to the widget_status_button_action_row layout: an action row, a button and a
 * status badge under a ConstraintLayout root. The inflate overloads build the layout without
 * attaching it through the inflater, optionally add it to parent, and both finish in bind. bind
 * resolves the three children in the order action_row, button, status_badge and fails on the first
 * one that is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.row.ActionRow;
import life.league.genesis.commons.widget.sticker.DependentInviteStatusWidget;

public final class WidgetStatusButtonActionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionRow actionRow;

  @NonNull
  public final Button button;

  @NonNull
  public final DependentInviteStatusWidget statusBadge;

  @NonNull
  public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStatusButtonActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root, so bind and getRoot see that
    // root. Attaching to parent is done separately.
    View root = inflater.inflate(ResourceIds.layout.widget_status_button_action_row, parent, false);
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

  private WidgetStatusButtonActionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionRow actionRow, @NonNull Button button,
      @NonNull DependentInviteStatusWidget statusBadge) {
    this.rootView = rootView;
    this.actionRow = actionRow;
    this.button = button;
    this.statusBadge = statusBadge;
  }

  @NonNull
  public static WidgetStatusButtonActionRowBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the constructor call to the exception below. Because id is
    // reassigned before each lookup, a layout with action_row and button but no status_badge
    // reports status_badge.
    missingId: {
      id = ResourceIds.id.action_row;
      ActionRow actionRow = ViewBindings.findChildViewById(rootView, id);
      if (actionRow == null) {
        break missingId;
      }

      id = ResourceIds.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = ResourceIds.id.status_badge;
      DependentInviteStatusWidget statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails here
      // with ClassCastException instead of the missing-view error.
      return new WidgetStatusButtonActionRowBinding((ConstraintLayout) rootView, actionRow, button,
          statusBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
