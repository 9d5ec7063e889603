/*
 * Gives typed access to the views of the action row layout. inflate creates the root without
 * attaching it, optionally adds it to the parent, and then hands it to bind. bind looks up each
 * child by id in a fixed order, stops at the first one missing, and throws with that view's
 * resource name. The only constructor is private and every field is final, so bind is the one way
 * to get an instance.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

/**
 * Binds widget_action_row; every view in it is required.
 */
public final class WidgetActionRowBinding implements ViewBinding {
  /**
   * Kept private. Callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView overline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView bodySubtitle;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final View divider;

  private WidgetActionRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerLayout, @NonNull ImageView icon, @NonNull TextView overline, @NonNull TextView title, @NonNull TextView body, @NonNull TextView bodySubtitle, @NonNull ImageView chevron, @NonNull View divider) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
    this.icon = icon;
    this.overline = overline;
    this.title = title;
    this.body = body;
    this.bodySubtitle = bodySubtitle;
    this.chevron = chevron;
    this.divider = divider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Neither gives the view a parent nor attaches it.
   */
  @NonNull
  public static WidgetActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetActionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params for that parent.
    // Attaching is left to the addView below.
    View root = inflater.inflate(ResourceIds.layout.widget_action_row, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetActionRowBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so on failure the thrown message names the view that was
    // missing.
    int id;
    // A break leaves this block, skips the return and falls through to the throw.
    missingId: {
      id = ResourceIds.id.inner_layout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = ResourceIds.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ResourceIds.id.overline;
      TextView overline = ViewBindings.findChildViewById(rootView, id);
      if (overline == null) {
        break missingId;
      }

      id = ResourceIds.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ResourceIds.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = ResourceIds.id.body_subtitle;
      TextView bodySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bodySubtitle == null) {
        break missingId;
      }

      id = ResourceIds.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = ResourceIds.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new WidgetActionRowBinding((LinearLayout) rootView, innerLayout, icon, overline, title, body, bodySubtitle, chevron, divider);
    }
    // Android returns this name as "package:type/entry".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
