/*
 * Typed access to the action button layout: a ConstraintLayout root holding an icon ImageView, a
 * text TextView and a ProgressBar. inflate builds the views from the layout resource and hands the
 * root to bind. bind resolves the icon, text and progress bar by ID and also exposes the root
 * itself as buttonLayout, so getRoot() and buttonLayout are the same object.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public static WidgetActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params, and the explicit add below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(ResourceIds.layout.widget_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private WidgetActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonIcon, @NonNull ConstraintLayout buttonLayout,
      @NonNull TextView buttonText, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonIcon = buttonIcon;
    this.buttonLayout = buttonLayout;
    this.buttonText = buttonText;
    this.progressBar = progressBar;
  }

  @NonNull
  public static WidgetActionButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // Lookups run icon, text, progress bar, and id is set before each one. The error reports the
    // first one missing: a layout without both text and progress bar reports button_text.
    missingId: {
      id = ResourceIds.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      // buttonLayout comes from casting the root, not from a lookup, so it leaves id untouched and
      // cannot cause the break. A root that is not a ConstraintLayout throws ClassCastException
      // here, before the text or progress bar is checked.
      ConstraintLayout buttonLayout = (ConstraintLayout) rootView;

      id = ResourceIds.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new WidgetActionButtonBinding((ConstraintLayout) rootView, buttonIcon, buttonLayout,
          buttonText, progressBar);
    }
    // getResourceName converts the failing ID held in id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
