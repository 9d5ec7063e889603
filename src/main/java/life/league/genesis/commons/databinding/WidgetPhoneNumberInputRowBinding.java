/*
 * Binds the phone number input row layout, exposing a caption, an error text, a help text and an
 * EditPhoneNumber field. inflate attaches the layout's views directly into the given parent and
 * binds that parent, so the parent serves as the root. bind finds each child in order beneath the
 * root and throws a NullPointerException naming the first missing ID.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.widget.EditPhoneNumber;

public final class WidgetPhoneNumberInputRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final EditPhoneNumber phoneNumberInput;

  private WidgetPhoneNumberInputRowBinding(@NonNull View rootView, @NonNull TextView caption,
      @NonNull TextView errorText, @NonNull TextView helpText,
      @NonNull EditPhoneNumber phoneNumberInput) {
    this.rootView = rootView;
    this.caption = caption;
    this.errorText = errorText;
    this.helpText = helpText;
    this.phoneNumberInput = phoneNumberInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run caption, error_text, help_text, then phone_number_input. id holds whichever
    // one failed when a break exits this block.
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

      id = ResourceIds.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = ResourceIds.id.phone_number_input;
      EditPhoneNumber phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }

      return new WidgetPhoneNumberInputRowBinding(rootView, caption, errorText, helpText,
          phoneNumberInput);
    }
    // Reached only through a break. Resource name lookup converts the stored ID into text for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetPhoneNumberInputRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate with a parent and no attach flag attaches the views to parent, so
    // parent is searched and kept as the binding's root.
    inflater.inflate(ResourceIds.layout.widget_phone_number_input_row, parent);
    return bind(parent);
  }
}
