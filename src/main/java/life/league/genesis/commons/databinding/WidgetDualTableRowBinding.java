/*
 * Wraps a row of two TextViews with a divider view, rooted in a ConstraintLayout. inflate creates
 * the layout, optionally adds it to a parent and hands the root to bind, which resolves divider,
 * left_text and right_text in that order or throws naming the first one absent.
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

public final class WidgetDualTableRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  private WidgetDualTableRowBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull TextView leftText, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.divider = divider;
    this.leftText = leftText;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDualTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDualTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root here, so that the addView below attaches it, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_dual_table_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDualTableRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the exception below can name the view that broke out;
    // e.g. if left_text and right_text are both missing, only left_text is reported.
    missingId: {
      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = ResourceIds.id.left_text;
      TextView leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = ResourceIds.id.right_text;
      TextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, after all
      // three children have been found.
      return new WidgetDualTableRowBinding((ConstraintLayout) rootView, divider, leftText,
          rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
