/*
 * Collects the child views of a drop-down input row into typed public fields: a DropDown, several
 * TextViews, a LinearLayout and an ImageView. inflate adds the row's layout into a caller-supplied
 * parent and then calls bind on that same parent, so the parent becomes the root that getRoot
 * returns. bind resolves each child by resource id and either builds the binding or throws naming
 * the first view it could not find. Every field is final, so a binding keeps the views it found
 * when it was built.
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
import life.league.genesis.commons.widget.DropDown;

public final class WidgetDropDownInputRowBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent container rather
   * than a view created from the row layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final DropDown dropdown;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final ImageView tooltipIcon;

  private WidgetDropDownInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull DropDown dropdown, @NonNull TextView errorText,
      @NonNull LinearLayout headerActionButton, @NonNull TextView helpText,
      @NonNull TextView questionText, @NonNull ImageView tooltipIcon) {
    this.rootView = rootView;
    this.caption = caption;
    this.dropdown = dropdown;
    this.errorText = errorText;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.questionText = questionText;
    this.tooltipIcon = tooltipIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDropDownInputRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after any break id still holds the view that was
    // not found; lookups run in alphabetical field order and nothing after the first miss is
    // tried.
    missingId: {
      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = ResourceIds.id.dropdown;
      DropDown dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }

      id = ResourceIds.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      return new WidgetDropDownInputRowBinding((View) rootView, caption, dropdown, errorText,
          headerActionButton, helpText, questionText, tooltipIcon);
    }
    // getResourceName turns the numeric id into its full resource name for the message; e.g. if
    // help_text and tooltip_icon are both absent, only help_text is reported, because its lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetDropDownInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and this call ignores its
    // return value, so parent is what bind searches and what becomes the root.
    inflater.inflate(ResourceIds.layout.widget_drop_down_input_row, parent);
    return bind(parent);
  }
}
