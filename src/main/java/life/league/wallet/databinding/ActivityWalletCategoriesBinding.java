/*
 * Wires the wallet categories screen's views into final fields, all inside a ConstraintLayout
 * root. They are an error state made of a button, a Group and an empty-state view, plus a loading
 * progress bar and an Epoxy list. inflate produces the tree and bind resolves every id in a fixed
 * order, so a successful binding never holds a null view. walletCategoriesContainer is the root
 * itself, reachable both through that field and through getRoot.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.genesis.commons.widget.button.Button;
import life.league.genesis.commons.widget.emptystate.GenericEmptyState;
import life.league.genesis.commons.widget.progress.LoadingStateProgressBar;
import life.league.wallet.WalletResources;

public final class ActivityWalletCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button errorButton;

  /**
   * A ConstraintLayout Group, which applies its visibility to the views it references in the
   * layout, so those views can be shown or hidden together.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final GenericEmptyState errorView;

  @NonNull
  public final LoadingStateProgressBar progressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout walletCategoriesContainer;

  private ActivityWalletCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button errorButton, @NonNull Group errorGroup, @NonNull GenericEmptyState errorView,
      @NonNull LoadingStateProgressBar progressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull ConstraintLayout walletCategoriesContainer) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorGroup = errorGroup;
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.walletCategoriesContainer = walletCategoriesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the explicit addView below needs parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(WalletResources.layout.activity_wallet_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCategoriesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error message: the first null among error_button, error_group,
      // error_view, progress_bar and recycler_view is the one reported, and later ids are not
      // checked.
      id = WalletResources.id.error_button;
      Button errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = WalletResources.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = WalletResources.id.error_view;
      GenericEmptyState errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = WalletResources.id.progress_bar;
      LoadingStateProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = WalletResources.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken from the root by cast after all lookups succeed, so a missing child is reported with
      // its id before a wrong root type would raise ClassCastException.
      ConstraintLayout walletCategoriesContainer = (ConstraintLayout) rootView;

      return new ActivityWalletCategoriesBinding((ConstraintLayout) rootView, errorButton,
          errorGroup, errorView, progressBar, recyclerView, walletCategoriesContainer);
    }
    // id names the failed lookup; for example, a layout lacking error_group but having
    // error_button yields a message with error_group's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
