/*
 * Reads the key of the ENABLE_MASONRY_WALLET_LANDING user feature flag once, when this class is
 * initialized, and keeps it as a package-visible constant for later lookups.
 */
package life.league.wallet.landing.presentation;

import life.league.wallet.featureflags.WalletFeatureFlags;

import org.jetbrains.annotations.NotNull;

public final class WalletLandingViewModelKt {
    @NotNull
    static final String enableMasonryLandingKey = WalletFeatureFlags.UserFeatureFlag.ENABLE_MASONRY_WALLET_LANDING.getKey();
}
