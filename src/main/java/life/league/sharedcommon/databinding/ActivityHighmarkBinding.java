/*
 * View binding for the main Highmark activity layout. It inflates the layout, finds the navigation
 * host container, and treats the root LinearLayout as the root layout as well. Both inflate
 * overloads delegate to bind, which throws when the host container is absent.
 */
package life.league.sharedcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.sharedcommon.R;

public final class ActivityHighmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView appNavHostFragment;

  @NonNull
  public final LinearLayout rootLayout;

  private ActivityHighmarkBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView appNavHostFragment, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.appNavHostFragment = appNavHostFragment;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps parent's layout parameters.
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_highmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.app_nav_host_fragment;
      // The nav host container is the only looked-up child, so a missing container is the only
      // case that produces the missing-view error.
      FragmentContainerView appNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (appNavHostFragment == null) {
        break missingId;
      }

      // rootLayout and rootView refer to the same object, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ActivityHighmarkBinding((LinearLayout) rootView, appNavHostFragment, rootLayout);
    }
    // Only reached after the break, so id is always the nav host fragment's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
