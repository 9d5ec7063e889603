/*
 * Exposes a readings row's reading, unit, day and time texts and its delete icon, from a
 * merge-rooted layout that has no root view of its own. inflate adds those views into the required
 * parent and binds the parent, making it the binding's root. bind on its own can wrap any view
 * that already contains the five ids. Lookups run in field order and stop at the first missing id,
 * which the thrown exception names.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_readings_row (a <merge> layout); every view in it is required.
 */
public final class WidgetReadingsRowBinding implements ViewBinding {
  /**
   * The container holding the row's views; since it is never cast, its class is not checked.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView reading;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView deleteIcon;

  private WidgetReadingsRowBinding(@NonNull View rootView, @NonNull TextView reading, @NonNull TextView unit, @NonNull TextView day, @NonNull TextView time, @NonNull ImageView deleteIcon) {
    this.rootView = rootView;
    this.reading = reading;
    this.unit = unit;
    this.day = day;
    this.time = time;
    this.deleteIcon = deleteIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetReadingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent explicitly, since the merged children have nowhere to go without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.layout.widget_readings_row, parent);
    // bind receives parent, not the inflater's result, so getRoot returns the same parent the
    // caller passed in.
    return bind(parent);
  }

  @NonNull
  public static WidgetReadingsRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.id.reading;
      TextView reading = ViewBindings.findChildViewById(rootView, id);
      if (reading == null) {
        break missingId;
      }

      id = ResourceIds.id.unit;
      TextView unit = ViewBindings.findChildViewById(rootView, id);
      if (unit == null) {
        break missingId;
      }

      id = ResourceIds.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = ResourceIds.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = ResourceIds.id.delete_icon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      return new WidgetReadingsRowBinding(rootView, reading, unit, day, time, deleteIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
