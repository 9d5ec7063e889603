/*
 * Typed access to the grey divider item layout: a FrameLayout root with one child View identified
 * as background. inflate creates the tree and then calls bind. bind finds that child and wraps
 * both views, or throws if the child is absent.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;

public final class ItemGreyDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public static ItemGreyDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreyDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent, if any, only supplies layout params; the add below happens only
    // when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(ResourceIds.layout.item_grey_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemGreyDividerBinding(@NonNull FrameLayout rootView, @NonNull View background) {
    this.rootView = rootView;
    this.background = background;
  }

  @NonNull
  public static ItemGreyDividerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its resource name.
    int id;
    missingId: {
      // The background child is typed as plain View, so a view of any class under that ID
      // satisfies the lookup.
      id = ResourceIds.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemGreyDividerBinding((FrameLayout) rootView, background);
    }
    // The background lookup is the only break in this block, so the message always names the
    // background ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
