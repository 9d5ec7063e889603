/*
 * Receives accordion taps, with a provider name and family flag, and network tab changes by
 * position.
 */
package life.league.wallet.carddetails.livebalances.presentation;

import org.jetbrains.annotations.NotNull;

public interface TieredLiveBalanceClickListener {
    void onAccordionClicked(@NotNull String providerName, boolean isFamilyProvider);
    
    void onNetworkTabChange(int position);
}
