/*
 * Exposes the main text and a read-more TextView of an expandable text layout. inflate adds the
 * layout's views into a required parent and binds that parent as the root. bind looks up
 * read_more, then text, and throws naming the first one missing.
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

public final class WidgetExpandableTextViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView readMore;

  @NonNull
  public final TextView text;

  private WidgetExpandableTextViewBinding(@NonNull View rootView, @NonNull TextView readMore,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.readMore = readMore;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetExpandableTextViewBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup lets the exception name the failed view; if read_more is
    // absent, text is never searched.
    missingId: {
      id = ResourceIds.id.read_more;
      TextView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = ResourceIds.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new WidgetExpandableTextViewBinding((View) rootView, readMore, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static WidgetExpandableTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null parent throws with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Views go straight into parent, which is then searched and kept as the binding's root.
    inflater.inflate(ResourceIds.layout.widget_expandable_text_view, parent);
    return bind(parent);
  }
}
