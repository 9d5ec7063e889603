/*
 * Callback contract for taps on a wallet card action or on a dependent's customer-service banner.
 */
package life.league.wallet.dependentcard;

import life.league.wallet.model.WalletCardAction;

import org.jetbrains.annotations.NotNull;

public interface DependentCardClickListener {

    void actionClicked(@NotNull WalletCardAction action);

    void customerServiceBannerClicked(@NotNull String dependentId);
}
