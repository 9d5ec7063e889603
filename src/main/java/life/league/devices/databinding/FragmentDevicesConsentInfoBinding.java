/*
 * Binds the fragment_devices_consent_info layout to typed fields for its EpoxyRecyclerView and
 * GenesisToolbar. Each inflate overload inflates the layout and calls bind on the root. bind looks
 * the children up by id and throws for the first one that is absent. The root LinearLayout is
 * exposed both through getRoot() and as the container field.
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

public final class FragmentDevicesConsentInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  private final LinearLayout rootView;

  private FragmentDevicesConsentInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentDevicesConsentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesConsentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply the parent's layout params without
    // attaching the root, so the addView below attaches it at most once. When attachToParent is
    // true, a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_devices_consent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesConsentInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // No lookup is needed here because the container is the root itself; a non-LinearLayout root
      // throws ClassCastException.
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

      return new FragmentDevicesConsentInfoBinding((LinearLayout) rootView, container, recyclerView,
          toolbar);
    }
    // Example: if the layout lacks recycler_view, the lookup stops there, and the message names
    // recycler_view even when toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
