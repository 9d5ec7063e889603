/*
 * Binds a phone-number input made of the imported CountryCodePicker and an EditText. inflate adds
 * the layout's views into the supplied parent and binds that parent, so getRoot returns the
 * caller's container. bind checks country_code_picker first, then phone_number, and throws naming
 * whichever is missing first.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hbb20.CountryCodePicker;

import life.league.genesis.commons.ResourceIds;

public final class WidgetEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CountryCodePicker countryCodePicker;

  @NonNull
  public final EditText phoneNumber;

  private WidgetEditPhoneNumberBinding(@NonNull View rootView,
      @NonNull CountryCodePicker countryCodePicker, @NonNull EditText phoneNumber) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneNumber = phoneNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // A break skips the constructor and falls through to the exception, with id still holding the
    // failed lookup; if the picker is missing, phone_number is never looked up.
    missingId: {
      id = ResourceIds.id.country_code_picker;
      CountryCodePicker countryCodePicker = ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      id = ResourceIds.id.phone_number;
      EditText phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      return new WidgetEditPhoneNumberBinding((View) rootView, countryCodePicker, phoneNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The inflated views are attached to parent, and bind then searches parent itself for both
    // children.
    inflater.inflate(ResourceIds.layout.widget_edit_phone_number, parent);
    return bind(parent);
  }
}
