/*
 * Binds the redeem screen layout, rooted at a LinearLayout, to typed fields for its toolbar,
 * loading indicator, error banner, credit card and three included sections. Plain widgets are
 * stored directly. Each included section is found as a View and wrapped in its own binding class,
 * so callers reach that section's children through the nested binding. inflate always ends in
 * bind, which either returns a fully populated instance or throws, naming the first absent view.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.card.LeagueCreditCard;
import life.league.genesis.commons.widget.error.AssetErrorBanner;
import life.league.rewards.achievements.RedeemResources;

public final class RewardsRedeemFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssetErrorBanner error;

  /**
   * Nested binding for the included banners section; its own bind has already checked that
   * section's children.
   */
  @NonNull
  public final RewardsLeagueBannersViewBinding leagueBanners;

  @NonNull
  public final LeagueCreditCard leagueCreditCard;

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final RewardsRedeemBannerViewBinding pointsHeader;

  @NonNull
  public final RewardsStatusBannerViewBinding rewardStatusCard;

  @NonNull
  public final GenesisToolbar toolbar;

  private RewardsRedeemFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AssetErrorBanner error, @NonNull RewardsLeagueBannersViewBinding leagueBanners,
      @NonNull LeagueCreditCard leagueCreditCard, @NonNull ProgressBar loadingProgressBar,
      @NonNull RewardsRedeemBannerViewBinding pointsHeader,
      @NonNull RewardsStatusBannerViewBinding rewardStatusCard, @NonNull GenesisToolbar toolbar) {
    this.rootView = rootView;
    this.error = error;
    this.leagueBanners = leagueBanners;
    this.leagueCreditCard = leagueCreditCard;
    this.loadingProgressBar = loadingProgressBar;
    this.pointsHeader = pointsHeader;
    this.rewardStatusCard = rewardStatusCard;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that bind sees the fragment's root. The parent, if given,
    // supplies layout params. It must not be null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(RedeemResources.layout.rewards_redeem_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    missingId: {
      id = RedeemResources.id.error;
      AssetErrorBanner error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = RedeemResources.id.league_banners;
      // Found as a plain View because this included root is passed on to the nested binding rather
      // than stored itself.
      View leagueBanners = ViewBindings.findChildViewById(rootView, id);
      if (leagueBanners == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. If a child of this section is absent,
      // its exception is thrown first, even when a later ID such as toolbar is also missing, and
      // it does not pass through this method's missingId path.
      RewardsLeagueBannersViewBinding binding_leagueBanners = RewardsLeagueBannersViewBinding.bind(leagueBanners);

      id = RedeemResources.id.league_credit_card;
      LeagueCreditCard leagueCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (leagueCreditCard == null) {
        break missingId;
      }

      id = RedeemResources.id.loading_progress_bar;
      ProgressBar loadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressBar == null) {
        break missingId;
      }

      id = RedeemResources.id.points_header;
      View pointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (pointsHeader == null) {
        break missingId;
      }
      RewardsRedeemBannerViewBinding binding_pointsHeader = RewardsRedeemBannerViewBinding.bind(pointsHeader);

      id = RedeemResources.id.reward_status_card;
      View rewardStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatusCard == null) {
        break missingId;
      }
      RewardsStatusBannerViewBinding binding_rewardStatusCard = RewardsStatusBannerViewBinding.bind(rewardStatusCard);

      id = RedeemResources.id.toolbar;
      GenesisToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown
      // here, after every lookup has already succeeded.
      return new RewardsRedeemFragmentBinding((LinearLayout) rootView, error, binding_leagueBanners,
          leagueCreditCard, loadingProgressBar, binding_pointsHeader, binding_rewardStatusCard,
          toolbar);
    }
    // id still holds the last ID tried, which is the one not found, because each assignment comes
    // before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
