/*
 * Binds an error banner rooted in a ConstraintLayout, holding a title, a description and an action
 * button of the imported Button type. Both inflate overloads create the layout through the
 * three-argument form, optionally add it to a parent and pass its root to bind. bind resolves
 * actionButton, description and title by id, in that order, and throws naming the first one
 * absent; otherwise it casts the root to ConstraintLayout.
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
import life.league.genesis.commons.widget.button.Button;

public final class WidgetErrorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private WidgetErrorBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Button actionButton,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached banner with no parent layout params, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetErrorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent only supplies layout params, and the
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_error_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetErrorBannerBinding bind(@NonNull View rootView) {
    int id;
    // actionButton is looked up first, so a banner missing both it and title reports only
    // actionButton; id is reassigned before each lookup for that reason.
    missingId: {
      id = ResourceIds.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, after all three
      // children have been found.
      return new WidgetErrorBannerBinding((ConstraintLayout) rootView, actionButton, description,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
