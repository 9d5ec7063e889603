/*
 * Binds the fragment_devices_list layout to typed fields: two Groups, a ProgressBar, an
 * EpoxyRecyclerView and a GenesisToolbar under a ConstraintLayout root. Each inflate overload
 * inflates the layout and passes the root to bind, which resolves all five children by id before
 * constructing the binding. A single missing child is enough to make bind throw, so callers
 * receive either a fully populated binding or an exception. bind can also wrap a root that was
 * inflated elsewhere.
 */
package life.league.devices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.devices.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class FragmentDevicesListBinding implements ViewBinding {
  @NonNull
  public final Group dataState;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final Group loadingState;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  private final ConstraintLayout rootView;

  private FragmentDevicesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group dataState, @NonNull ProgressBar loadingSpinner, @NonNull Group loadingState,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.dataState = dataState;
    this.loadingSpinner = loadingSpinner;
    this.loadingState = loadingState;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevicesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation, and attaching is done separately
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_devices_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevicesListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the id of the first missing one is reported.
    int id;
    missingId: {
      // Children are checked in the order dataState, loadingSpinner, loadingState, recycler_view,
      // toolbar. Each step overwrites id before its lookup, so after a break, id names the view
      // that failed.
      id = R.id.dataState;
      Group dataState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (dataState == null) {
        break missingId;
      }

      id = R.id.loadingSpinner;
      ProgressBar loadingSpinner = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingSpinner == null) {
        break missingId;
      }

      id = R.id.loadingState;
      Group loadingState = (Group) ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // five children were found.
      return new FragmentDevicesListBinding((ConstraintLayout) rootView, dataState, loadingSpinner,
          loadingState, recyclerView, toolbar);
    }
    // Example: if dataState and loadingSpinner exist but loadingState does not, id holds
    // R.id.loadingState here, and later views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
