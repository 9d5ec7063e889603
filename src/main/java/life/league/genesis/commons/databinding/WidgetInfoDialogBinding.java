/*
 * Turns the info dialog layout into typed references to its LinearLayout root and seven required
 * child views. Both inflate overloads build the tree from the layout resource and end in bind,
 * which finds each child by ID in a fixed order and then calls the private constructor. If any
 * lookup fails, bind throws before an instance exists, naming the first ID that was not found.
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

public final class WidgetInfoDialogBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. A root that is not a LinearLayout throws a
   * ClassCastException, after the seven child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView message2;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitle2;

  @NonNull
  public final TextView title;

  /**
   * Reached only from bind once all seven views were found, so no field of an instance is null.
   */
  private WidgetInfoDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView action,
      @NonNull ImageView close, @NonNull TextView message, @NonNull TextView message2,
      @NonNull TextView subtitle, @NonNull TextView subtitle2, @NonNull TextView title) {
    this.rootView = rootView;
    this.action = action;
    this.close = close;
    this.message = message;
    this.message2 = message2;
    this.subtitle = subtitle;
    this.subtitle2 = subtitle2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the result is a detached tree whose root layout
   * attributes are not applied.
   */
  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies the layout's root attributes but returns the
    // layout root itself, so bind searches the dialog's own tree.
    View root = inflater.inflate(ResourceIds.layout.widget_info_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInfoDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. For example, if message and subtitle are both
    // missing, message is reported because it is looked up first.
    int id;
    missingId: {
      id = ResourceIds.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = ResourceIds.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ResourceIds.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = ResourceIds.id.message_2;
      TextView message2 = ViewBindings.findChildViewById(rootView, id);
      if (message2 == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.subtitle_2;
      TextView subtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (subtitle2 == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes only after every lookup has succeeded.
      return new WidgetInfoDialogBinding((LinearLayout) rootView, action, close, message, message2,
          subtitle, subtitle2, title);
    }
    // Converts the ID into its resource name, for example package:id/message, so the exception
    // text identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
