/*
 * Binds the fragment_builder_onboarding_additional_info layout to typed fields, so callers reach
 * its list and toolbar without casts. Both inflate overloads inflate the layout and pass the root
 * to bind. bind finds each child by id and builds the instance, and it can also wrap a root that
 * was inflated elsewhere. The root LinearLayout is returned by getRoot() and is also stored as
 * container.
 */
package life.league.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.devices.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class FragmentBuilderOnboardingAdditionalInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  private final LinearLayout rootView;

  private FragmentBuilderOnboardingAdditionalInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent to build layout params from, so the result is
    // a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent but never attached here: parent only supplies layout
    // params, and the addView below is the one place that attaches the root. If attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_builder_onboarding_additional_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuilderOnboardingAdditionalInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // The root doubles as the container field, so a root that is not a LinearLayout fails here
      // with ClassCastException before any lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.recycler_view;
      EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBuilderOnboardingAdditionalInfoBinding((LinearLayout) rootView, container,
          recyclerView, toolbar);
    }
    // Example: if recycler_view is found but toolbar is not, id still holds R.id.toolbar, and the
    // message gives that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
