/*
 * Holds typed references to the views of the activity_image_viewer layout. inflate builds the tree
 * and hands it to bind. In bind, the layout field is the root view itself, while the toolbar and
 * zoomView are found by id. bind throws with the resource name of the first id it cannot find.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ImageView zoomView;

  private ActivityImageViewerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull GenesisToolbar toolbar, @NonNull ImageView zoomView) {
    this.rootView = rootView;
    this.layout = layout;
    this.toolbar = toolbar;
    this.zoomView = zoomView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attachToRoot false; addView below does
    // the attaching, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed because the root is this view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout layout = (LinearLayout) rootView;

      // If this lookup fails, control skips the zoomView lookup and the message names the toolbar
      // id.
      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zoomView;
      ImageView zoomView = ViewBindings.findChildViewById(rootView, id);
      if (zoomView == null) {
        break missingId;
      }

      return new ActivityImageViewerBinding((LinearLayout) rootView, layout, toolbar, zoomView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
