/*
 * Holds typed references to the wallet card detail screen's views: a ConstraintLayout root, two
 * progress bars, an Epoxy list, a sticky action footer and a header toolbar. inflate builds the
 * view tree and delegates to bind, which fills every field once. Callers therefore get either a
 * fully populated binding or an exception. The constraintLayout field and getRoot both refer to
 * the root itself.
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

import life.league.genesis.commons.widget.button.StickyButtonFooter;
import life.league.wallet.WalletResources;
import life.league.wallet.components.toolbar.HeaderToolbarView;

public final class ActivityWalletCardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ProgressBar coverageProgressBar;

  @NonNull
  public final ProgressBar liveBalancesProgressBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final StickyButtonFooter stickyPrimaryActionFooter;

  @NonNull
  public final HeaderToolbarView toolbar;

  private ActivityWalletCardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ProgressBar coverageProgressBar,
      @NonNull ProgressBar liveBalancesProgressBar, @NonNull EpoxyRecyclerView recyclerView,
      @NonNull StickyButtonFooter stickyPrimaryActionFooter, @NonNull HeaderToolbarView toolbar) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.coverageProgressBar = coverageProgressBar;
    this.liveBalancesProgressBar = liveBalancesProgressBar;
    this.recyclerView = recyclerView;
    this.stickyPrimaryActionFooter = stickyPrimaryActionFooter;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the parent, when given, only shapes layout
    // params; addView then attaches the view when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(WalletResources.layout.activity_wallet_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletCardDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // even when child views are also missing.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      // Lookups run in field order and the first null stops the rest; for instance, if both
      // coverage_progress_bar and toolbar are absent, the exception names only
      // coverage_progress_bar.
      id = WalletResources.id.coverage_progress_bar;
      ProgressBar coverageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coverageProgressBar == null) {
        break missingId;
      }

      id = WalletResources.id.live_balances_progress_bar;
      ProgressBar liveBalancesProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (liveBalancesProgressBar == null) {
        break missingId;
      }

      id = WalletResources.id.recycler_view;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = WalletResources.id.sticky_primary_action_footer;
      StickyButtonFooter stickyPrimaryActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (stickyPrimaryActionFooter == null) {
        break missingId;
      }

      id = WalletResources.id.toolbar;
      HeaderToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWalletCardDetailBinding((ConstraintLayout) rootView, constraintLayout,
          coverageProgressBar, liveBalancesProgressBar, recyclerView, stickyPrimaryActionFooter,
          toolbar);
    }
    // Reached only by break; id still holds the id whose lookup failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
