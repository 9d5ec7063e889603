/*
 * View binding for the auth nav host layout, a LinearLayout root holding a FragmentContainerView
 * and a GenesisToolbar. inflate builds the layout and passes the root to bind. bind looks up each
 * required child by id and throws if one is absent, so an instance always holds non-null views.
 * The one-argument inflate uses no parent and does not attach.
 */
package life.league.authentication.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.authentication.core.R;
import life.league.genesis.commons.widget.GenesisToolbar;

public final class FragmentAuthNavHostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentAuthNavHostBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthNavHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthNavHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the parent can still supply layout params, then attaches by
    // hand when asked; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auth_nav_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthNavHostBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, nav host fragment then toolbar. The first null exits the labelled
    // block with id still naming that missing view.
    missingId: {
      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails with
      // ClassCastException.
      return new FragmentAuthNavHostBinding((LinearLayout) rootView, navHostFragment, toolbar);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
