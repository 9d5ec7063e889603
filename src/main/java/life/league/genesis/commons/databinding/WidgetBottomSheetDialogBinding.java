/*
 * Binds an inflated bottom sheet dialog layout, exposing its LinearLayout root, a RelativeLayout
 * around the close control, the close ImageView, an inner LinearLayout and a primary Button.
 * Callers can use either inflate overload or call bind on a view they inflated themselves. All
 * three paths finish in bind, which fails fast with a NullPointerException if any of the four
 * children is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_bottom_sheet_dialog; every view in it is required.
 */
public final class WidgetBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeAccessibility;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Button primaryButton;

  private WidgetBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout closeAccessibility, @NonNull ImageView close, @NonNull LinearLayout layout, @NonNull Button primaryButton) {
    this.rootView = rootView;
    this.closeAccessibility = closeAccessibility;
    this.close = close;
    this.layout = layout;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container yet; the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_bottom_sheet_dialog, parent, false);
    // If attachToParent is true and parent is null, this addView call fails, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomSheetDialogBinding bind(@NonNull View rootView) {
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the ID that was not found.
    int id;
    missingId: {
      id = ResourceIds.id.close_accessibility;
      RelativeLayout closeAccessibility = ViewBindings.findChildViewById(rootView, id);
      if (closeAccessibility == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.id.primary_button;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new WidgetBottomSheetDialogBinding((LinearLayout) rootView, closeAccessibility, close, layout, primaryButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
