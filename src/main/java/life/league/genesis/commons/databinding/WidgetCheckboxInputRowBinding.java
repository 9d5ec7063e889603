/*
 * Binds an inflated checkbox input row, a FrameLayout root holding a single CheckBox. Each inflate
 * overload inflates the root detached, adds it to the parent only on request and passes it to
 * bind. bind throws a NullPointerException naming the checkbox ID if that view is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_checkbox_input_row; every view in it is required.
 */
public final class WidgetCheckboxInputRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  private WidgetCheckboxInputRowBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; any attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_checkbox_input_row, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCheckboxInputRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Reached only once the checkbox is found; the root must be a FrameLayout for this cast to
      // succeed.
      return new WidgetCheckboxInputRowBinding((FrameLayout) rootView, checkbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
