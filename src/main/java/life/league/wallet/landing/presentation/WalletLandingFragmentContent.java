/*
 * Stores the view model, display options, callbacks and content slot for the wallet landing
 * fragment, so its composition can be re-entered as a function of a composer and an int. invoke
 * passes the stored values, in constructor order, to
 * WalletLandingFragmentKt.recomposeWalletLanding, then the composer and the second argument cast
 * to Integer. Every field is final, so each re-entry uses the same view model instance and the
 * same callbacks.
 */
package life.league.wallet.landing.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.ClaimsCardConfiguration;
import life.league.wallet.configuration.WalletLogger;

public final class WalletLandingFragmentContent implements Function2 {
    /**
     * Unlike the screen-level wrappers, this class carries only two flag ints, $changed and
     * $defaultBits. Both are forwarded unchanged and sit just before the composer in the call.
     */
    public final int $changed;
    public final int $defaultBits;
    public final ClaimsCardConfiguration $claimsCardConfiguration;
    public final Function2 $content;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final boolean $showClaims;
    public final boolean $showHeader;
    public final int $tabIndex;
    public final long $timestamp;
    public final WalletLandingViewModel $viewModel;
    public final Integer $badgeCount;
    public final WalletLogger $logger;

    public WalletLandingFragmentContent(long timestamp, Integer badgeCount, int tabIndex, WalletLandingViewModel walletLandingViewModel, boolean showHeader, boolean showClaims, Function0 onBack, Function0 onRetry, ClaimsCardConfiguration claimsCardConfiguration, WalletLogger walletLogger, Function2 content, int changed, int defaultBits) {
        this.$timestamp = timestamp;
        this.$badgeCount = badgeCount;
        this.$tabIndex = tabIndex;
        this.$viewModel = walletLandingViewModel;
        this.$showHeader = showHeader;
        this.$showClaims = showClaims;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$claimsCardConfiguration = claimsCardConfiguration;
        this.$logger = walletLogger;
        this.$content = content;
        this.$changed = changed;
        this.$defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer, or a composer that is not a Composer, throws
        // ClassCastException before recomposeWalletLanding runs.
        return WalletLandingFragmentKt.recomposeWalletLanding(this.$timestamp, this.$badgeCount, this.$tabIndex, this.$viewModel, this.$showHeader, this.$showClaims, this.$onBack, this.$onRetry, this.$claimsCardConfiguration, this.$logger, this.$content, this.$changed, this.$defaultBits, (Composer) composer, (Integer) changed);
    }
}
