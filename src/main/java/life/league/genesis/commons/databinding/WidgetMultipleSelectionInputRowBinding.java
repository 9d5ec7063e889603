/*
 * Wraps the multiple-selection input row layout so callers reach its six child views through typed
 * fields. A binding comes either from bind, on a view tree that already holds the layout, or from
 * inflate, which adds the layout's views straight into a given parent and then binds that parent.
 * bind looks the children up in a fixed order and throws a NullPointerException naming the first
 * missing ID, so every public field of a returned binding is non-null.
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

public final class WidgetMultipleSelectionInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final TextView value;

  private WidgetMultipleSelectionInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull LinearLayout headerActionButton, @NonNull TextView helpText,
      @NonNull TextView questionText, @NonNull ImageView tooltipIcon, @NonNull TextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.questionText = questionText;
    this.tooltipIcon = tooltipIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Finds each child by ID beneath rootView, which is kept unchanged as the root that getRoot
   * returns. ViewBindings.findChildViewById searches only the descendants of rootView, never
   * rootView itself.
   */
  @NonNull
  public static WidgetMultipleSelectionInputRowBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a failed lookup breaks out of this block it
    // still holds that view's ID. For example, if caption is found but header_action_button is
    // absent, the error names header_action_button.
    missingId: {
      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.header_action_button;
      LinearLayout headerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (headerActionButton == null) {
        break missingId;
      }

      id = ResourceIds.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = ResourceIds.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = ResourceIds.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetMultipleSelectionInputRowBinding(rootView, caption, headerActionButton,
          helpText, questionText, tooltipIcon, value);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetMultipleSelectionInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent and returns parent,
    // so the lookups run against parent and the binding's root is parent, not a fresh view.
    inflater.inflate(ResourceIds.layout.widget_multiple_selection_input_row, parent);
    return bind(parent);
  }
}
