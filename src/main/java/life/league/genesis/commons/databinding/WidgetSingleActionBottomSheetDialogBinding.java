/*
 * Gives typed access to the widget_single_action_bottom_sheet_dialog layout: a LinearLayout root
 * with two images, three text views and a button, all required. Both inflate forms inflate
 * detached and pass the root to bind. bind looks up close, image, title, description, alert and
 * button in that order and builds the binding only when all six are found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_single_action_bottom_sheet_dialog; every view in it is required.
 */
public final class WidgetSingleActionBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView alert;

  @NonNull
  public final Button button;

  private WidgetSingleActionBottomSheetDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView close, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description, @NonNull TextView alert, @NonNull Button button) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.title = title;
    this.description = description;
    this.alert = alert;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_single_action_bottom_sheet_dialog, parent, false);
    // Attaching is done here rather than by inflate, so attachToParent true needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSingleActionBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out with id left on that view. For example, if close and image
    // exist but title does not, the exception names title and the later three are never looked up.
    missingId: {
      id = ResourceIds.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = ResourceIds.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws.
      return new WidgetSingleActionBottomSheetDialogBinding((LinearLayout) rootView, close, image, title, description, alert, button);
    }
    // getResourceName gives the package:type/name form of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
