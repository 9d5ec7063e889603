/*
 * Turns the credit-card widget layout into typed references to its ConstraintLayout root and four
 * required text views. Both inflate overloads build the tree from the layout resource and pass it
 * to bind. bind finds the text views by ID in a fixed order and then reuses the root as the parent
 * field, so that field needs no lookup. A missing text view causes an exception that names its ID.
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

public final class WidgetLeagueCreditCardBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind. A root that is not a ConstraintLayout throws a
   * ClassCastException once the four text views have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView creditCardAmount;

  @NonNull
  public final TextView leagueCardBalanceTitle;

  @NonNull
  public final TextView leagueCardDescription;

  @NonNull
  public final TextView leagueCardTitle;

  /**
   * Holds the same object as rootView. bind takes it from the root rather than from an ID lookup,
   * so this field can never be the cause of a missing-view error.
   */
  @NonNull
  public final ConstraintLayout parent;

  /**
   * Only bind calls this, after every text-view lookup has succeeded.
   */
  private WidgetLeagueCreditCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView creditCardAmount, @NonNull TextView leagueCardBalanceTitle,
      @NonNull TextView leagueCardDescription, @NonNull TextView leagueCardTitle,
      @NonNull ConstraintLayout parent) {
    this.rootView = rootView;
    this.creditCardAmount = creditCardAmount;
    this.leagueCardBalanceTitle = leagueCardBalanceTitle;
    this.leagueCardDescription = leagueCardDescription;
    this.leagueCardTitle = leagueCardTitle;
    this.parent = parent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the tree is detached and its root layout attributes
   * are not applied.
   */
  @NonNull
  public static WidgetLeagueCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetLeagueCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the widget's own root, which bind then searches
    // and casts.
    View root = inflater.inflate(ResourceIds.layout.widget_league_credit_card, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetLeagueCreditCardBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the first missing text view in lookup order is
    // the one reported.
    int id;
    missingId: {
      id = ResourceIds.id.credit_card_amount;
      TextView creditCardAmount = ViewBindings.findChildViewById(rootView, id);
      if (creditCardAmount == null) {
        break missingId;
      }

      id = ResourceIds.id.league_card_balance_title;
      TextView leagueCardBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardBalanceTitle == null) {
        break missingId;
      }

      id = ResourceIds.id.league_card_description;
      TextView leagueCardDescription = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardDescription == null) {
        break missingId;
      }

      id = ResourceIds.id.league_card_title;
      TextView leagueCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (leagueCardTitle == null) {
        break missingId;
      }

      // The root layout itself is the "parent" view
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // The second cast yields the same object as parent. If the root were not a ConstraintLayout,
      // the earlier cast would already have thrown.
      return new WidgetLeagueCreditCardBinding((ConstraintLayout) rootView, creditCardAmount,
          leagueCardBalanceTitle, leagueCardDescription, leagueCardTitle, parent);
    }
    // Turns the ID into its resource name, for example package:id/league_card_title, for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
