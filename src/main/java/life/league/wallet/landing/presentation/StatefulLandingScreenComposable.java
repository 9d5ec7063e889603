/*
 * Captures the full argument set for the wallet landing screen, so the screen can be redrawn later
 * from only a composer and an int. The set includes a Compose State for the UI and callbacks for
 * back, select, refresh and retry. invoke forwards every stored value, in constructor order, to
 * WalletLandingScreenKt.walletLandingScreenUpdate, followed by the composer and the cast Integer.
 * All fields are final and set once, so every rerun reads the same State object, and any change in
 * what it holds arrives through that State rather than through this object.
 */
package life.league.wallet.landing.presentation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.ClaimsCardConfiguration;
import life.league.wallet.configuration.WalletExtensions;
import life.league.wallet.configuration.WalletLogger;

public final class StatefulLandingScreenComposable implements Function2 {
    /**
     * $changed, $changed1 and $defaultBits are int bit flags passed through exactly as given. This
     * class never alters them, so a rerun reuses the flags from construction.
     */
    public final int $changed;
    public final int $changed1;
    public final ClaimsCardConfiguration $claimsCardConfiguration;
    public final int $defaultBits;
    public final Function2 $headerContent;
    public final Function2 $bodyContent;
    public final boolean $isLoading;
    public final Function0 $onBack;
    public final Function1 $onSelect;
    public final Function0 $onRetry;
    public final Function0 $onRefresh;
    public final boolean $showBar;
    public final boolean $showClaims;
    public final int $tabIndex;
    public final long $timestamp;
    /**
     * This field keeps the State reference itself, not a copy of its value. The update function
     * can therefore read the State's current value each time it runs.
     */
    public final State $uiState;
    public final Integer $badgeCount;
    public final WalletExtensions walletExtensions;
    public final WalletLogger logger;

    /**
     * The constructor order, not the field declaration order, sets the argument order in invoke. A
     * parameter added here must also be placed at the matching position in the forwarded call.
     */
    public StatefulLandingScreenComposable(State state, boolean showBar, int tabIndex, boolean isLoading, Function0 onBack, Function1 onSelect, Function0 onRefresh, ClaimsCardConfiguration claimsCardConfiguration, boolean showClaims, WalletExtensions walletExtensions, Integer badgeCount, WalletLogger walletLogger, long timestamp, Function2 headerContent, Function2 bodyContent, Function0 onRetry, int changed, int changed1, int defaultBits) {
        this.$uiState = state;
        this.$showBar = showBar;
        this.$tabIndex = tabIndex;
        this.$isLoading = isLoading;
        this.$onBack = onBack;
        this.$onSelect = onSelect;
        this.$onRefresh = onRefresh;
        this.$claimsCardConfiguration = claimsCardConfiguration;
        this.$showClaims = showClaims;
        this.walletExtensions = walletExtensions;
        this.$badgeCount = badgeCount;
        this.logger = walletLogger;
        this.$timestamp = timestamp;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$onRetry = onRetry;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts run before the call. A composer that is not a Composer, or a second argument
        // that is not an Integer, throws ClassCastException.
        return WalletLandingScreenKt.walletLandingScreenUpdate(this.$uiState, this.$showBar, this.$tabIndex, this.$isLoading, this.$onBack, this.$onSelect, this.$onRefresh, this.$claimsCardConfiguration, this.$showClaims, this.walletExtensions, this.$badgeCount, this.logger, this.$timestamp, this.$headerContent, this.$bodyContent, this.$onRetry, this.$changed, this.$changed1, this.$defaultBits, (Composer) composer, (Integer) changed);
    }
}
