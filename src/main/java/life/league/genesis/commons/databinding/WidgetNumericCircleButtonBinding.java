/*
 * Binds the numeric circle button layout, whose only tracked child is the rating number TextView.
 * inflate adds the layout's views into the given parent and binds that parent, so parent becomes
 * the root. bind throws a NullPointerException with the resource name when the rating number view
 * is absent.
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

public final class WidgetNumericCircleButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView ratingNumber;

  private WidgetNumericCircleButtonBinding(@NonNull View rootView, @NonNull TextView ratingNumber) {
    this.rootView = rootView;
    this.ratingNumber = ratingNumber;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNumericCircleButtonBinding bind(@NonNull View rootView) {
    // With only one child to look up, the label-and-break pattern of the other bindings is
    // replaced by a direct null check.
    int id = ResourceIds.id.rating_number;
    TextView ratingNumber = ViewBindings.findChildViewById(rootView, id);
    if (ratingNumber == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new WidgetNumericCircleButtonBinding(rootView, ratingNumber);
  }

  @NonNull
  public static WidgetNumericCircleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent, and the returned value is ignored. The lookup below
    // therefore searches parent for rating_number.
    inflater.inflate(ResourceIds.layout.widget_numeric_circle_button, parent);
    return bind(parent);
  }
}
