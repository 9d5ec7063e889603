/*
 * Inflates a merge button layout into an existing parent and binds five of its children: a content
 * LinearLayout, leading and trailing icons, the label TextView and a ProgressBar. The parent
 * becomes the binding's root, so getRoot returns the caller's container, not a view created by
 * this layout. Only the two-argument inflate exists, because merged children need a parent to land
 * in. bind can also be called directly on a container that already holds them.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_button (a <merge> layout); every view in it is required.
 */
public final class WidgetButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout buttonContent;

  @NonNull
  public final ImageView buttonIcon;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView buttonTrailingIcon;

  @NonNull
  public final ProgressBar progressBar;

  private WidgetButtonBinding(@NonNull View rootView, @NonNull LinearLayout buttonContent, @NonNull ImageView buttonIcon, @NonNull TextView buttonText, @NonNull ImageView buttonTrailingIcon, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.buttonContent = buttonContent;
    this.buttonIcon = buttonIcon;
    this.buttonText = buttonText;
    this.buttonTrailingIcon = buttonTrailingIcon;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A runtime guard for callers that ignore the annotation, such as Java code passing null; it
    // fails before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_button, parent);
    // Binding against parent means the lookups search everything in it, so a view with the same ID
    // that parent already held is found before the newly appended one.
    return bind(parent);
  }

  @NonNull
  public static WidgetButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.button_content;
      LinearLayout buttonContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonContent == null) {
        break missingId;
      }

      id = ResourceIds.id.button_icon;
      ImageView buttonIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.button_text;
      TextView buttonText = ViewBindings.findChildViewById(rootView, id);
      if (buttonText == null) {
        break missingId;
      }

      id = ResourceIds.id.button_trailing_icon;
      ImageView buttonTrailingIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrailingIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView is stored without a cast because a merge root can be any View.
      return new WidgetButtonBinding(rootView, buttonContent, buttonIcon, buttonText, buttonTrailingIcon, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
