/*
 * Binds a reward status card layout, rooted at a CardView, to fields for its progress graph,
 * notice banner, point text views, inner ConstraintLayout and title. It can be inflated on its
 * own, or bound to an existing view, as the redeem fragment binding does for its included status
 * card. bind looks up each child by ID. The root itself is exposed twice, through getRoot and
 * through rewardStatusParent.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.banner.StatusBanner;
import life.league.genesis.commons.widget.progress.GenesisProgressBar;
import life.league.rewards.achievements.RedeemResources;

public final class RewardsStatusBannerViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final GenesisProgressBar graph;

  @NonNull
  public final StatusBanner noticeBanner;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView pointsNeeded;

  @NonNull
  public final TextView pointsWorth;

  @NonNull
  public final ConstraintLayout rewardStatus;

  /**
   * Same object as the root that getRoot returns, not a separate child view.
   */
  @NonNull
  public final CardView rewardStatusParent;

  @NonNull
  public final TextView title;

  private RewardsStatusBannerViewBinding(@NonNull CardView rootView,
      @NonNull GenesisProgressBar graph, @NonNull StatusBanner noticeBanner,
      @NonNull TextView points, @NonNull TextView pointsNeeded, @NonNull TextView pointsWorth,
      @NonNull ConstraintLayout rewardStatus, @NonNull CardView rewardStatusParent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.graph = graph;
    this.noticeBanner = noticeBanner;
    this.points = points;
    this.pointsNeeded = pointsNeeded;
    this.pointsWorth = pointsWorth;
    this.rewardStatus = rewardStatus;
    this.rewardStatusParent = rewardStatusParent;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsStatusBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsStatusBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so that bind gets this card as the root; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(RedeemResources.layout.rewards_status_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsStatusBannerViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id at the absent view's ID.
    // For example, if points_needed is missing, graph, notice_banner and points are found first,
    // and the error names points_needed.
    missingId: {
      id = RedeemResources.id.graph;
      GenesisProgressBar graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = RedeemResources.id.notice_banner;
      StatusBanner noticeBanner = ViewBindings.findChildViewById(rootView, id);
      if (noticeBanner == null) {
        break missingId;
      }

      id = RedeemResources.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = RedeemResources.id.points_needed;
      TextView pointsNeeded = ViewBindings.findChildViewById(rootView, id);
      if (pointsNeeded == null) {
        break missingId;
      }

      id = RedeemResources.id.points_worth;
      TextView pointsWorth = ViewBindings.findChildViewById(rootView, id);
      if (pointsWorth == null) {
        break missingId;
      }

      id = RedeemResources.id.reward_status;
      ConstraintLayout rewardStatus = ViewBindings.findChildViewById(rootView, id);
      if (rewardStatus == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is the parent card, so id is not updated and this
      // step cannot break to the error path. The cast throws ClassCastException if the root is not
      // a CardView.
      CardView rewardStatusParent = (CardView) rootView;

      id = RedeemResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, which gives the same instance as
      // rewardStatusParent.
      return new RewardsStatusBannerViewBinding((CardView) rootView, graph, noticeBanner, points,
          pointsNeeded, pointsWorth, rewardStatus, rewardStatusParent, title);
    }
    // Builds the message from the resource name of the ID left in id. getResourceName throws
    // Resources.NotFoundException instead if the root's resources do not know that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
