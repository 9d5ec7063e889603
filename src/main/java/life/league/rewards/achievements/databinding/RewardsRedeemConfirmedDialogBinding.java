/*
 * Binds the views of a redeem-confirmed dialog layout into one object, with a typed field for each
 * of ten child views and a ConstraintLayout root. Both inflate methods end in bind, and bind can
 * also be given a root that is already inflated. bind resolves every child by ID before the
 * constructor runs, so a binding is only built with all fields non-null; otherwise bind throws.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.RedeemResources;

public final class RewardsRedeemConfirmedDialogBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; it is the very view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView newPointsBalanceTitle;

  @NonNull
  public final TextView newPointsBalanceValue;

  @NonNull
  public final TextView previousPointsBalanceTitle;

  @NonNull
  public final TextView previousPointsBalanceValue;

  @NonNull
  public final TextView redeemedPointsBalanceTitle;

  @NonNull
  public final TextView redeemedPointsBalanceValue;

  @NonNull
  public final TextView title;

  private RewardsRedeemConfirmedDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirm, @NonNull ImageView image, @NonNull TextView info,
      @NonNull TextView newPointsBalanceTitle, @NonNull TextView newPointsBalanceValue,
      @NonNull TextView previousPointsBalanceTitle, @NonNull TextView previousPointsBalanceValue,
      @NonNull TextView redeemedPointsBalanceTitle, @NonNull TextView redeemedPointsBalanceValue,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.info = info;
    this.newPointsBalanceTitle = newPointsBalanceTitle;
    this.newPointsBalanceValue = newPointsBalanceValue;
    this.previousPointsBalanceTitle = previousPointsBalanceTitle;
    this.previousPointsBalanceValue = previousPointsBalanceValue;
    this.redeemedPointsBalanceTitle = redeemedPointsBalanceTitle;
    this.redeemedPointsBalanceValue = redeemedPointsBalanceValue;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false so that bind receives the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build layout params. When attachToParent
    // is true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(RedeemResources.layout.rewards_redeem_confirmed_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemConfirmedDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path. id is assigned
    // before every lookup, so after a break it still holds the ID that was not found. For example,
    // if info is absent, confirm and image are found, id stays at RedeemResources.id.info, and the
    // message names that resource.
    missingId: {
      id = RedeemResources.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = RedeemResources.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = RedeemResources.id.info;
      TextView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = RedeemResources.id.new_points_balance_title;
      TextView newPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (newPointsBalanceTitle == null) {
        break missingId;
      }

      id = RedeemResources.id.new_points_balance_value;
      TextView newPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (newPointsBalanceValue == null) {
        break missingId;
      }

      id = RedeemResources.id.previous_points_balance_title;
      TextView previousPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (previousPointsBalanceTitle == null) {
        break missingId;
      }

      id = RedeemResources.id.previous_points_balance_value;
      TextView previousPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (previousPointsBalanceValue == null) {
        break missingId;
      }

      id = RedeemResources.id.redeemed_points_balance_title;
      TextView redeemedPointsBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsBalanceTitle == null) {
        break missingId;
      }

      id = RedeemResources.id.redeemed_points_balance_value;
      TextView redeemedPointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (redeemedPointsBalanceValue == null) {
        break missingId;
      }

      id = RedeemResources.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, a case the missing-ID path does not cover.
      return new RewardsRedeemConfirmedDialogBinding((ConstraintLayout) rootView, confirm, image,
          info, newPointsBalanceTitle, newPointsBalanceValue, previousPointsBalanceTitle,
          previousPointsBalanceValue, redeemedPointsBalanceTitle, redeemedPointsBalanceValue,
          title);
    }
    // Turns the numeric ID into its resource name so the message is readable. It uses the root's
    // resources and throws Resources.NotFoundException if they do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
