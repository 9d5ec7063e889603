/*
 * Holds typed references into the date picker spinner layout. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the DatePicker child by ID and
 * wraps it together with the ConstraintLayout root. Callers either inflate fresh views or bind an
 * existing root, and each field is final and set once.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class DatePickerSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePicker datePickerSpinner;

  @NonNull
  public static DatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params; the explicit
    // add below runs only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(ResourceIds.layout.date_picker_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private DatePickerSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull DatePicker datePickerSpinner) {
    this.rootView = rootView;
    this.datePickerSpinner = datePickerSpinner;
  }

  @NonNull
  public static DatePickerSpinnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    // If the DatePicker is found, the root is cast to ConstraintLayout, so a root of another type
    // throws ClassCastException rather than the missing-view error.
    missingId: {
      id = ResourceIds.id.date_picker_spinner;
      DatePicker datePickerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (datePickerSpinner == null) {
        break missingId;
      }

      return new DatePickerSpinnerBinding((ConstraintLayout) rootView, datePickerSpinner);
    }
    // Reached only through the break, so id still holds the spinner ID whose lookup failed;
    // getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
