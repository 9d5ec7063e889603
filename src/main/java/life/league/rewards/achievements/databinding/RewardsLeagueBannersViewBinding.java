/*
 * Wraps the views of the league banners layout. inflate builds the view tree and passes it to
 * bind, which looks up the title and the two banners by ID. bind returns a binding holding them,
 * or throws naming the first ID it could not find. The root LinearLayout also serves as
 * leagueBannersParent.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.banner.NormalImageBanner;
import life.league.rewards.achievements.R;

/**
 * The binding class for the {@link R.layout#rewards_league_banners_view rewards_league_banners_view.xml} layout file.
 */
public final class RewardsLeagueBannersViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout leagueBannersParent;

  @NonNull
  public final TextView leagueRewardTitle;

  @NonNull
  public final NormalImageBanner lifemarketBanner;

  @NonNull
  public final NormalImageBanner programsBanner;

  private RewardsLeagueBannersViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout leagueBannersParent, @NonNull TextView leagueRewardTitle,
      @NonNull NormalImageBanner lifemarketBanner, @NonNull NormalImageBanner programsBanner) {
    this.rootView = rootView;
    this.leagueBannersParent = leagueBannersParent;
    this.leagueRewardTitle = leagueRewardTitle;
    this.lifemarketBanner = lifemarketBanner;
    this.programsBanner = programsBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no layout params taken
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false lets the parent supply layout params.
    // Attaching is then done by hand, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.rewards_league_banners_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsLeagueBannersViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set just before its lookup. A break therefore leaves id on the view that was
    // missing, and the message below names that view; later views are never looked up.
    missingId: {
      // The root itself is the parent layout, not a child lookup. A root that is not a
      // LinearLayout throws ClassCastException here, before any ID check.
      LinearLayout rewardsBannersLayout = (LinearLayout) rootView;

      id = R.id.league_reward_title;
      TextView leagueRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueRewardTitle == null) {
        break missingId;
      }

      id = R.id.lifemarket_banner;
      NormalImageBanner lifemarketBanner = ViewBindings.findChildViewById(rootView, id);
      if (lifemarketBanner == null) {
        break missingId;
      }

      id = R.id.programs_banner;
      NormalImageBanner programsBanner = ViewBindings.findChildViewById(rootView, id);
      if (programsBanner == null) {
        break missingId;
      }

      return new RewardsLeagueBannersViewBinding((LinearLayout) rootView, rewardsBannersLayout,
          leagueRewardTitle, lifemarketBanner, programsBanner);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
