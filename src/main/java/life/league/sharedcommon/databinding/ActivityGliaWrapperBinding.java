/*
 * View binding for the Glia wrapper activity layout. It inflates the layout, checks for the one
 * required child container, and returns typed references to the ConstraintLayout root and that
 * LinearLayout. Both inflate overloads delegate to bind.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.sharedcommon.R;

public final class ActivityGliaWrapperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout gliaContainer;

  private ActivityGliaWrapperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout gliaContainer) {
    this.rootView = rootView;
    this.gliaContainer = gliaContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGliaWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGliaWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout parameters, then added by hand when asked.
    // A null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.activity_glia_wrapper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGliaWrapperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.glia_container;
      // The glia container is the only required child, so it is the only id that can appear in the
      // missing-view error.
      LinearLayout gliaContainer = ViewBindings.findChildViewById(rootView, id);
      if (gliaContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityGliaWrapperBinding((ConstraintLayout) rootView, gliaContainer);
    }
    // The id still holds the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
