/*
 * Turns the network live balance layout into typed references to its ConstraintLayout root and
 * four required children: two LiveBalance views, a Button and a TextView. Both inflate overloads
 * build the tree from the layout resource and hand it to bind. bind finds each child by ID in a
 * fixed order and builds the instance only if all four are present. Otherwise it throws with the
 * resource name of the first one that is missing.
 */
package life.league.genesis.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.commons.components.benefits.livebalance.LiveBalance;
import life.league.genesis.commons.widget.button.Button;

public final class WidgetLiveBalanceNetworkBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind. A root that is not a ConstraintLayout throws a
   * ClassCastException after the four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic and the assignment in bind casts its result. A view of another
   * type under this ID therefore throws a ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final LiveBalance deductibleLiveBalance;

  @NonNull
  public final Button liveBalanceIndividualSpendButton;

  @NonNull
  public final TextView liveBalanceLastUpdated;

  @NonNull
  public final LiveBalance outOfPocketLiveBalance;

  /**
   * Reached only from bind after all four lookups return non-null views.
   */
  private WidgetLiveBalanceNetworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveBalance deductibleLiveBalance,
      @NonNull Button liveBalanceIndividualSpendButton,
      @NonNull TextView liveBalanceLastUpdated,
      @NonNull LiveBalance outOfPocketLiveBalance) {
    this.rootView = rootView;
    this.deductibleLiveBalance = deductibleLiveBalance;
    this.liveBalanceIndividualSpendButton = liveBalanceIndividualSpendButton;
    this.liveBalanceLastUpdated = liveBalanceLastUpdated;
    this.outOfPocketLiveBalance = outOfPocketLiveBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and no attachment give a detached tree without parent-based layout attributes.
   */
  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is this layout's root, which bind then searches,
    // whether or not a parent was given.
    View root = inflater.inflate(ResourceIds.layout.widget_live_balance_network, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLiveBalanceNetworkBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that a break reports the first missing child. For
    // example, with both live_balance_last_updated and out_of_pocket_live_balance absent,
    // live_balance_last_updated is named.
    int id;
    missingId: {
      id = ResourceIds.id.deductible_live_balance;
      LiveBalance deductibleLiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (deductibleLiveBalance == null) {
        break missingId;
      }

      id = ResourceIds.id.live_balance_individual_spend_button;
      Button liveBalanceIndividualSpendButton = ViewBindings.findChildViewById(rootView, id);
      if (liveBalanceIndividualSpendButton == null) {
        break missingId;
      }

      id = ResourceIds.id.live_balance_last_updated;
      TextView liveBalanceLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (liveBalanceLastUpdated == null) {
        break missingId;
      }

      id = ResourceIds.id.out_of_pocket_live_balance;
      LiveBalance outOfPocketLiveBalance = ViewBindings.findChildViewById(rootView, id);
      if (outOfPocketLiveBalance == null) {
        break missingId;
      }

      // The root cast runs only after all four children are found.
      return new WidgetLiveBalanceNetworkBinding((ConstraintLayout) rootView,
          deductibleLiveBalance, liveBalanceIndividualSpendButton, liveBalanceLastUpdated,
          outOfPocketLiveBalance);
    }
    // Converts the numeric ID into a name such as package:id/deductible_live_balance for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
