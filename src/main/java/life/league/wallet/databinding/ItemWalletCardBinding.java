/*
 * Binds one wallet card item, a ConstraintLayout root with a policy date text, a WalletCardView,
 * and action and flip buttons. inflate creates the tree and passes it to bind, which resolves the
 * children by id in field order and throws on the first one missing. The root is also published as
 * rootItemContainer, so that field and getRoot() are the same view.
 */
package life.league.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.league.genesis.commons.widget.button.Button;
import life.league.wallet.WalletResources;
import life.league.wallet.cardview.WalletCardView;

public final class ItemWalletCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView policyDateText;

  @NonNull
  public final ConstraintLayout rootItemContainer;

  /**
   * Button is the Genesis widget imported above, not android.widget.Button, and both button fields
   * use it. A view of another class under these ids fails with ClassCastException when the lookup
   * result is assigned.
   */
  @NonNull
  public final Button walletItemActionButton;

  @NonNull
  public final WalletCardView walletItemCardView;

  @NonNull
  public final Button walletItemFlipCardButton;

  @NonNull
  public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached item; with a null parent the inflater builds no layout params for the
    // root, so its width and height from the layout file are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(WalletResources.layout.item_wallet_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemWalletCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView policyDateText, @NonNull ConstraintLayout rootItemContainer,
      @NonNull Button walletItemActionButton, @NonNull WalletCardView walletItemCardView,
      @NonNull Button walletItemFlipCardButton) {
    this.rootView = rootView;
    this.policyDateText = policyDateText;
    this.rootItemContainer = rootItemContainer;
    this.walletItemActionButton = walletItemActionButton;
    this.walletItemCardView = walletItemCardView;
    this.walletItemFlipCardButton = walletItemFlipCardButton;
  }

  @NonNull
  public static ItemWalletCardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = WalletResources.id.policy_date_text;
      AppCompatTextView policyDateText = ViewBindings.findChildViewById(rootView, id);
      if (policyDateText == null) {
        break missingId;
      }

      // The container is the root itself, not a child, so it is taken by cast. If the root is not
      // a ConstraintLayout, this throws ClassCastException before any button is looked up.
      ConstraintLayout rootItemContainer = (ConstraintLayout) rootView;

      id = WalletResources.id.wallet_item_action_button;
      Button walletItemActionButton = ViewBindings.findChildViewById(rootView, id);
      if (walletItemActionButton == null) {
        break missingId;
      }

      id = WalletResources.id.wallet_item_card_view;
      WalletCardView walletItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletItemCardView == null) {
        break missingId;
      }

      id = WalletResources.id.wallet_item_flip_card_button;
      Button walletItemFlipCardButton = ViewBindings.findChildViewById(rootView, id);
      if (walletItemFlipCardButton == null) {
        break missingId;
      }

      return new ItemWalletCardBinding((ConstraintLayout) rootView, policyDateText,
          rootItemContainer, walletItemActionButton, walletItemCardView, walletItemFlipCardButton);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a name like id/wallet_item_card_view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
