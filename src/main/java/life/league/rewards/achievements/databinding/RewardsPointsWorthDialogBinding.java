/*
 * Holds the two views of the points-worth dialog, an Epoxy list and a title, under a
 * NestedScrollView root. inflate creates the tree and delegates to bind. bind finds each child by
 * ID in a fixed order and throws with the name of the first missing ID.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import life.league.rewards.achievements.R;

/**
 * The binding class for the {@link R.layout#rewards_points_worth_dialog rewards_points_worth_dialog.xml} layout file.
 */
public final class RewardsPointsWorthDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EpoxyRecyclerView rewardList;

  @NonNull
  public final TextView title;

  private RewardsPointsWorthDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull EpoxyRecyclerView rewardList, @NonNull TextView title) {
    this.rootView = rootView;
    this.rewardList = rewardList;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent-derived layout params; the caller attaches it
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. A true attachToParent then adds the root by hand,
    // so it requires a non-null parent.
    View root = inflater.inflate(R.layout.rewards_points_worth_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsPointsWorthDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go reward_list then title. If both are absent, only reward_list is named, because
      // the first break skips the second lookup.
      id = R.id.reward_list;
      EpoxyRecyclerView rewardList = ViewBindings.findChildViewById(rootView, id);
      if (rewardList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a NestedScrollView
      // throws ClassCastException here and not the missing-view exception.
      return new RewardsPointsWorthDialogBinding((NestedScrollView) rootView, rewardList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
