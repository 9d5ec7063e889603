/*
 * Binds the pill button layout, a ConstraintLayout root holding a Button for the label and a
 * ProgressBar. inflate creates the root against an optional parent, adds it only when
 * attachToParent is set, and passes it to bind. bind requires both children and throws a
 * NullPointerException naming the first one missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetPillButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonText;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetPillButtonBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonText,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the button with no parent, so the root is returned detached and without parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPillButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_pill_button, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPillButtonBinding bind(@NonNull View rootView) {
    int id;
    // If button_text is missing, id still holds its ID when the break runs, and progress_bar is
    // never searched.
    missingId: {
      id = ResourceIds.id.button_text;
      Button buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. Another root type
      // throws a ClassCastException here.
      return new WidgetPillButtonBinding((ConstraintLayout) rootView, buttonText, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
