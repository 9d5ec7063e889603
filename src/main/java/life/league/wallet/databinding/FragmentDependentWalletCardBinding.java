/*
 * Holds the dependent wallet card page's progress bar, Epoxy list and toolbar beneath a
 * ConstraintLayout root. inflate builds the tree and hands it to bind, which looks up each child
 * id in turn. It builds the binding only when all three exist and otherwise throws with the
 * missing id's name. Every field is final and set once in the private constructor.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.wallet.WalletResources;

public final class FragmentDependentWalletCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar dependentCardPageProgressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final GenesisToolbar toolbar;

  private FragmentDependentWalletCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar dependentCardPageProgressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.dependentCardPageProgressBar = dependentCardPageProgressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDependentWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDependentWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params only; attaching goes through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.fragment_dependent_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDependentWalletCardBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Searches the root's descendants, and the first null ends binding; if
      // dependent_card_page_progress_bar is absent, neither recycler_view nor toolbar is looked
      // up.
      id = WalletResources.id.dependent_card_page_progress_bar;
      ProgressBar dependentCardPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dependentCardPageProgressBar == null) {
        break missingId;
      }

      id = WalletResources.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WalletResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root of another type then throws
      // ClassCastException here.
      return new FragmentDependentWalletCardBinding((ConstraintLayout) rootView,
          dependentCardPageProgressBar, recyclerView, toolbar);
    }
    // Reached by break only, with id still holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
