/*
 * Typed access to the bottom sheet dialog layout: a LinearLayout root containing an actions
 * LinearLayout, a ComposeView stored as closeView, and a name TextView. inflate creates the tree
 * and hands it to bind. bind resolves those three children by ID and also exposes the root a
 * second time as panel, so panel and getRoot() return the same object.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetActionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final ComposeView closeView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public static WidgetActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only provides layout params; the root is added below only
    // when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.widget_action_bottom_sheet_dialog, parent, false);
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

  private WidgetActionBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actions, @NonNull ComposeView closeView, @NonNull TextView name,
      @NonNull LinearLayout panel) {
    this.rootView = rootView;
    this.actions = actions;
    this.closeView = closeView;
    this.name = name;
    this.panel = panel;
  }

  @NonNull
  public static WidgetActionBottomSheetDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Only actions, close_view and name are looked up, so only these can trigger the missing-view
    // error. A view under close_view that is not a ComposeView fails with ClassCastException
    // instead.
    missingId: {
      id = ResourceIds.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = ResourceIds.id.close_view;
      ComposeView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // panel is the root itself rather than a looked-up child, so it adds no lookup and cannot
      // trigger the break; the cast still requires a LinearLayout root.
      LinearLayout panel = (LinearLayout) rootView;

      return new WidgetActionBottomSheetDialogBinding((LinearLayout) rootView, actions, closeView,
          name, panel);
    }
    // Reached only through a break, with id set to the failed lookup, so the message names
    // actions, close_view or name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
