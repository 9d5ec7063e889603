/*
 * Binds the widget_sticky_button_footer layout after it is inflated straight into a caller's
 * parent, so the parent itself becomes the root of the binding. The single inflate method attaches
 * the layout contents to parent and then calls bind on parent. bind finds the container,
 * description, primary button and title beneath it and throws, naming the first id it cannot find.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.text.RichText;

public final class WidgetStickyButtonFooterBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to bind. After inflate it is the
   * caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RichText description;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextView title;

  private WidgetStickyButtonFooterBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull RichText description, @NonNull Button primaryButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.primaryButton = primaryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStickyButtonFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      RichText description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new WidgetStickyButtonFooterBinding(rootView, container, description, primaryButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetStickyButtonFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check, despite the annotation, makes a null parent fail with an exception
    // naming parent before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent. The next line binds
    // parent, so the lookups run over everything under parent, including views it already held.
    inflater.inflate(ResourceIds.layout.widget_sticky_button_footer, parent);
    return bind(parent);
  }
}
