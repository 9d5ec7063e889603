/*
 * Binds the redeem banner layout under a ConstraintLayout root: points balance, redeemable amount,
 * a redeem button and info text. inflate builds the tree and calls bind, which resolves nine
 * children by ID in a fixed order. bind returns a binding only if all nine are found, and
 * otherwise throws naming the first absent ID. The root also fills viewRedeemParent.
 */
package life.league.rewards.achievements.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.rewards.achievements.R;

/**
 * The binding class for the {@link R.layout#rewards_redeem_banner_view rewards_redeem_banner_view.xml} layout file.
 */
public final class RewardsRedeemBannerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout divider;

  @NonNull
  public final TextView pointsBalance;

  @NonNull
  public final LinearLayout pointsBalanceLayout;

  @NonNull
  public final TextView pointsBalanceValue;

  /**
   * Button here is the widget class imported from the commons widget package, not
   * android.widget.Button.
   */
  @NonNull
  public final Button pointsRedeem;

  @NonNull
  public final TextView pointsRedeemingInfo;

  @NonNull
  public final LinearLayout redeemableLayout;

  @NonNull
  public final TextView redeemableText;

  @NonNull
  public final TextView redeemableValue;

  /**
   * The same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout viewRedeemParent;

  private RewardsRedeemBannerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout divider, @NonNull TextView pointsBalance,
      @NonNull LinearLayout pointsBalanceLayout, @NonNull TextView pointsBalanceValue,
      @NonNull Button pointsRedeem, @NonNull TextView pointsRedeemingInfo,
      @NonNull LinearLayout redeemableLayout, @NonNull TextView redeemableText,
      @NonNull TextView redeemableValue, @NonNull ConstraintLayout viewRedeemParent) {
    this.rootView = rootView;
    this.divider = divider;
    this.pointsBalance = pointsBalance;
    this.pointsBalanceLayout = pointsBalanceLayout;
    this.pointsBalanceValue = pointsBalanceValue;
    this.pointsRedeem = pointsRedeem;
    this.pointsRedeemingInfo = pointsRedeemingInfo;
    this.redeemableLayout = redeemableLayout;
    this.redeemableText = redeemableText;
    this.redeemableValue = redeemableValue;
    this.viewRedeemParent = viewRedeemParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; nothing is added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params. When
    // attachToParent is true the parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.rewards_redeem_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardsRedeemBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. For example, if divider, points_balance
    // and points_balance_layout are found but points_balance_value is not, the break leaves id on
    // R.id.points_balance_value. The exception then names that ID, and the five later views are
    // never searched.
    missingId: {
      id = R.id.divider;
      LinearLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.points_balance;
      TextView pointsBalance = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalance == null) {
        break missingId;
      }

      id = R.id.points_balance_layout;
      LinearLayout pointsBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceLayout == null) {
        break missingId;
      }

      id = R.id.points_balance_value;
      TextView pointsBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsBalanceValue == null) {
        break missingId;
      }

      id = R.id.points_redeem;
      Button pointsRedeem = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeem == null) {
        break missingId;
      }

      id = R.id.points_redeeming_info;
      TextView pointsRedeemingInfo = ViewBindings.findChildViewById(rootView, id);
      if (pointsRedeemingInfo == null) {
        break missingId;
      }

      id = R.id.redeemable_layout;
      LinearLayout redeemableLayout = ViewBindings.findChildViewById(rootView, id);
      if (redeemableLayout == null) {
        break missingId;
      }

      id = R.id.redeemable_text;
      TextView redeemableText = ViewBindings.findChildViewById(rootView, id);
      if (redeemableText == null) {
        break missingId;
      }

      id = R.id.redeemable_value;
      TextView redeemableValue = ViewBindings.findChildViewById(rootView, id);
      if (redeemableValue == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the root is this layout's outer
      // ConstraintLayout. The cast happens only after all nine children were found.
      ConstraintLayout viewRedeemParent = (ConstraintLayout) rootView;

      return new RewardsRedeemBannerViewBinding((ConstraintLayout) rootView, divider, pointsBalance,
          pointsBalanceLayout, pointsBalanceValue, pointsRedeem, pointsRedeemingInfo,
          redeemableLayout, redeemableText, redeemableValue, viewRedeemParent);
    }
    // Converts the numeric ID left by the break into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
