/*
 * Holds typed references to the views of the activity_feature_flags layout. inflate builds the
 * view tree from that layout and passes it to bind. bind looks up the nav host fragment container
 * and the toolbar by id, and fails with the resource name of whichever is absent. The fields are
 * final and set once in the private constructor, so each instance mirrors one inflated tree.
 */
package life.league.core.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.core.internal.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class ActivityFeatureFlagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView featureFlagsNavHostFragment;

  @NonNull
  public final GenesisToolbar toolbar;

  private ActivityFeatureFlagsBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView featureFlagsNavHostFragment, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.featureFlagsNavHostFragment = featureFlagsNavHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeatureFlagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout parameters; attaching
    // happens explicitly below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feature_flags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeatureFlagsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still naming the view that was not found. For
    // example, a missing toolbar leaves id equal to R.id.toolbar, and the exception message
    // carries that resource's name.
    missingId: {
      id = R.id.feature_flags_nav_host_fragment;
      FragmentContainerView featureFlagsNavHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (featureFlagsNavHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after both
      // lookups have succeeded.
      return new ActivityFeatureFlagsBinding((LinearLayout) rootView, featureFlagsNavHostFragment,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
