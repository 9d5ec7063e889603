/*
 * Gives typed access to the full-screen alert layout: an image, tagline, title, description and
 * caption texts, and a LinearLayout used as a button container. The one-argument inflate calls the
 * three-argument form with no parent, and every path finishes in bind. bind resolves six ids one
 * after another. It builds a binding only once all six are found; otherwise it throws a
 * NullPointerException naming the missing id.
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
 * Binds widget_full_screen_alert_dialog; every view in it is required.
 */
public final class WidgetFullScreenAlertDialogBinding implements ViewBinding {
  /**
   * The layout's own root LinearLayout, a separate view from buttonContainer, which bind finds
   * among its children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout buttonContainer;

  private WidgetFullScreenAlertDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView tagline, @NonNull TextView title, @NonNull TextView description, @NonNull TextView caption, @NonNull LinearLayout buttonContainer) {
    this.rootView = rootView;
    this.image = image;
    this.tagline = tagline;
    this.title = title;
    this.description = description;
    this.caption = caption;
    this.buttonContainer = buttonContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout parameters from, and the
    // root is returned unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_full_screen_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFullScreenAlertDialogBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives the break and can be
    // turned into a readable resource name for the exception.
    int id;
    missingId: {
      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.tagline;
      TextView tagline = ViewBindings.findChildViewById(rootView, id);
      if (tagline == null) {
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

      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      return new WidgetFullScreenAlertDialogBinding((LinearLayout) rootView, image, tagline, title, description, caption, buttonContainer);
    }
    // getResourceName gives the package-qualified name in the form package:id/entry, so a missing
    // caption is reported as package:id/caption rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
