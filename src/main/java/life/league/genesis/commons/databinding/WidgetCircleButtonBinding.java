/*
 * Inflates or wraps the circle button layout and gives typed access to its frame, icon and
 * progress bar. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. It either builds the binding or throws, naming the first id it could not find. The
 * constructor is private and only bind calls it, so every field of an existing binding is
 * non-null.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_circle_button; every view in it is required.
 */
public final class WidgetCircleButtonBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root view to that class; a root of any other class
   * makes that cast throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonLayout;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetCircleButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout buttonLayout, @NonNull ImageView buttonIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.buttonIcon = buttonIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so parent only supplies layout parameters
    // here. Attaching is done below by addView, and a true attachToParent with a null parent
    // throws NullPointerException there.
    View root = inflater.inflate(ResourceIds.layout.widget_circle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCircleButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the one that failed.
    // If button_layout exists but button_icon does not, the message names button_icon and
    // progress_bar is never looked up.
    missingId: {
      id = ResourceIds.id.button_layout;
      FrameLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WidgetCircleButtonBinding((FrameLayout) rootView, buttonLayout, buttonIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
