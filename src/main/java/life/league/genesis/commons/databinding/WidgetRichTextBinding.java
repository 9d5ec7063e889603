/*
 * Gives typed access to the widget_rich_text layout: a FrameLayout root holding a single required
 * TextView. Both inflate forms inflate without attaching, add the root to the parent themselves
 * when asked, and pass it to bind, which alone finds and checks the child.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_rich_text; every view in it is required.
 */
public final class WidgetRichTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView richText;

  private WidgetRichTextBinding(@NonNull FrameLayout rootView, @NonNull TextView richText) {
    this.rootView = rootView;
    this.richText = richText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(ResourceIds.layout.widget_rich_text, parent, false);
    // Passing the parent to inflate only supplies layout params, and attaching is done here, so
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetRichTextBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id still set to the ID that failed, so the
    // lines after it name that resource in the exception.
    missingId: {
      id = ResourceIds.id.rich_text;
      TextView richText = ViewBindings.findChildViewById(rootView, id);
      if (richText == null) {
        break missingId;
      }

      return new WidgetRichTextBinding((FrameLayout) rootView, richText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
