/*
 * Binds an inflated bottom sheet option row, giving typed access to its LinearLayout root, an
 * inner action container, a thumbnail ImageView and a name TextView. The inflate overloads inflate
 * without attaching, add the root to the parent only when asked, then call bind. bind checks the
 * three IDs in order and throws on the first one it cannot find.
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
 * Binds widget_bottom_sheet_option; every view in it is required.
 */
public final class WidgetBottomSheetOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView name;

  private WidgetBottomSheetOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionContainer, @NonNull ImageView thumbnail, @NonNull TextView name) {
    this.rootView = rootView;
    this.actionContainer = actionContainer;
    this.thumbnail = thumbnail;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomSheetOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; passing parent still lets the inflater build layout
    // params suited to that parent's type.
    View root = inflater.inflate(ResourceIds.layout.widget_bottom_sheet_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomSheetOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters for error reporting: if both thumbnail and name are missing, the exception
      // names thumbnail.
      id = ResourceIds.id.action_container;
      LinearLayout actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      id = ResourceIds.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = ResourceIds.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new WidgetBottomSheetOptionBinding((LinearLayout) rootView, actionContainer, thumbnail, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to the resource name, for example the prefix followed
    // by the full name ending in id/name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
