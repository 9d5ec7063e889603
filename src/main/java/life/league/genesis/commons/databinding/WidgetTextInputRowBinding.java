/*
 * Binds the widget_text_input_row layout after inflating it directly into a caller-supplied
 * parent, which then serves as the binding's root. inflate attaches the layout contents to parent
 * and calls bind on parent. bind locates caption, error text, header action button, help text,
 * tooltip icon and the editable value field in that order. It throws a NullPointerException naming
 * the first id it cannot locate.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class WidgetTextInputRowBinding implements ViewBinding {
  /**
   * This is whatever view bind received. When the binding is created through inflate it is the
   * parent, so getRoot does not return a view from the layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerActionButton;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView tooltipIcon;

  @NonNull
  public final EditText value;

  private WidgetTextInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull LinearLayout headerActionButton,
      @NonNull TextView helpText, @NonNull ImageView tooltipIcon, @NonNull EditText value) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.headerActionButton = headerActionButton;
    this.helpText = helpText;
    this.tooltipIcon = tooltipIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTextInputRowBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups share the one id variable. For example, with caption and error_text present but
    // header_action_button missing, the break leaves id at header_action_button and that name
    // appears in the message.
    missingId: {
      id = ResourceIds.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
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

      id = ResourceIds.id.tooltip_icon;
      ImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      id = ResourceIds.id.value;
      EditText value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new WidgetTextInputRowBinding(rootView, caption, errorText, headerActionButton,
          helpText, tooltipIcon, value);
    }
    // getResourceName turns the numeric id back into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetTextInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent even though it is annotated non-null, failing with a message that
    // names parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content to parent, then binds parent, so the lookups also see any views already
    // inside parent.
    inflater.inflate(ResourceIds.layout.widget_text_input_row, parent);
    return bind(parent);
  }
}
