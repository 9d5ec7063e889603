/*
 * Gives typed access to the header widget: an outer LinearLayout, an image, overline, header and
 * description texts, and an action button made of a LinearLayout with its own icon and text. The
 * layout has a merge root, so inflate adds its children into the given parent and binds that
 * parent as the root. bind resolves eight ids in declaration order and throws a
 * NullPointerException naming the first missing one. The private constructor runs only when all
 * eight are found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_header (a <merge> layout); every view in it is required.
 */
public final class WidgetHeaderBinding implements ViewBinding {
  /**
   * The parent the merged children live in; it is never cast, so any View container works.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView description;

  /**
   * A LinearLayout rather than a button class; its icon and text are bound separately as the next
   * two fields.
   */
  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final ImageView headerActionIcon;

  @NonNull
  public final TextView headerActionText;

  private WidgetHeaderBinding(@NonNull View rootView, @NonNull LinearLayout layout, @NonNull ImageView image, @NonNull TextView overline, @NonNull TextView headerText, @NonNull TextView description, @NonNull LinearLayout headerActionButton, @NonNull ImageView headerActionIcon, @NonNull TextView headerActionText) {
    this.rootView = rootView;
    this.layout = layout;
    this.image = image;
    this.overline = overline;
    this.headerText = headerText;
    this.description = description;
    this.headerActionButton = headerActionButton;
    this.headerActionIcon = headerActionIcon;
    this.headerActionText = headerActionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards the merge inflation, which needs a real parent, against Java callers that ignore the
    // non-null annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_header, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When called from inflate, rootView is the parent, so these lookups search everything under
      // it, including the children the merge just added.
      id = ResourceIds.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = ResourceIds.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = ResourceIds.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = ResourceIds.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = ResourceIds.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ResourceIds.id.header_action_button;
      LinearLayout headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.header_action_icon;
      ImageView headerActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerActionIcon == null) {
        break missingId;
      }

      // Last of eight lookups. For example, with only header_action_text missing, seven views are
      // found and the exception still names header_action_text.
      id = ResourceIds.id.header_action_text;
      TextView headerActionText = ViewBindings.findChildViewById(rootView, id);
      if (headerActionText == null) {
        break missingId;
      }

      return new WidgetHeaderBinding(rootView, layout, image, overline, headerText, description, headerActionButton, headerActionIcon, headerActionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
