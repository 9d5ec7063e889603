/*
 * Gives typed access to a two-column row rooted in a ConstraintLayout, with a title and subtitle
 * TextView on each side and a divider view. Both inflate overloads end in the three-argument one,
 * which inflates the layout, optionally adds it to a parent and passes the new root to bind. bind
 * finds every child by id, casts the root to ConstraintLayout and throws if any child is missing,
 * naming the first one absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetDualColumnRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftSubtitle;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final TextView rightSubtitle;

  @NonNull
  public final TextView rightTitle;

  private WidgetDualColumnRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView leftSubtitle, @NonNull TextView leftTitle, @NonNull TextView rightSubtitle,
      @NonNull TextView rightTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftSubtitle = leftSubtitle;
    this.leftTitle = leftTitle;
    this.rightSubtitle = rightSubtitle;
    this.rightTitle = rightTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDualColumnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent only supply layout params during inflation; the addView below does
    // the attaching, so when attachToParent is true parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.widget_dual_column_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDualColumnRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run divider, left_subtitle, left_title, right_subtitle, right_title; id is updated
    // before each one so a break reports exactly the first missing view.
    missingId: {
      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.left_subtitle;
      TextView leftSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (leftSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.left_title;
      TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
      if (leftTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.right_subtitle;
      TextView rightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (rightSubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even though every child was found.
      return new WidgetDualColumnRowBinding((ConstraintLayout) rootView, divider, leftSubtitle,
          leftTitle, rightSubtitle, rightTitle);
    }
    // Reached only through a break, so id names the missing view, e.g. right_title when it is the
    // only one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
