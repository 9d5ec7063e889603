/*
 * Binds the multiple-selection question layout, exposing a container, a Header and an options
 * LinearLayout as non-null fields. inflate adds the layout's views directly into a caller-supplied
 * parent and binds that parent, while bind can also be run on any tree that already holds these
 * IDs. A missing child ends the lookups with a NullPointerException carrying the resource name of
 * the first ID not found.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.header.Header;

public final class WidgetMultipleSelectionQuestionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Header header;

  @NonNull
  public final LinearLayout options;

  private WidgetMultipleSelectionQuestionBinding(@NonNull View rootView,
      @NonNull LinearLayout container, @NonNull Header header, @NonNull LinearLayout options) {
    this.rootView = rootView;
    this.container = container;
    this.header = header;
    this.options = options;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetMultipleSelectionQuestionBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in order and stop at the first null. id keeps the failing ID, which is
    // used below to build the error text.
    missingId: {
      id = ResourceIds.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ResourceIds.id.header;
      Header header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ResourceIds.id.options;
      LinearLayout options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      return new WidgetMultipleSelectionQuestionBinding(rootView, container, header, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMultipleSelectionQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, parent becomes the binding's root. Calling this
    // twice on one parent adds the views twice, and bind then returns whichever matching children
    // it finds first.
    inflater.inflate(ResourceIds.layout.widget_multiple_selection_question, parent);
    return bind(parent);
  }
}
