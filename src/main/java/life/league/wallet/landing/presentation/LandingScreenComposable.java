/*
 * Captures every value needed to draw the loaded wallet-categories view, so that the drawing can
 * be rerun later as a two-argument function of a composer and an int. The constructor stores each
 * value once in a final field. invoke passes the values unchanged, in constructor order, to
 * WalletLandingScreenKt.walletCategoriesLoadedViewUpdate and appends the composer and the int it
 * was given. Nothing is reassigned between calls, so each rerun sees exactly the values given at
 * construction.
 */
package life.league.wallet.landing.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.ClaimsCardConfiguration;
import life.league.wallet.configuration.WalletExtensions;
import life.league.wallet.configuration.WalletLogger;
import life.league.wallet.landing.presentation.model.WalletCategories;

public final class LandingScreenComposable implements Function2 {
    public final WalletCategories $categories;
    /**
     * $changed, $changed1 and $defaultBits are int bit flags taken at construction and forwarded
     * untouched. They are never recomputed here, so a later invoke still passes the original
     * flags.
     */
    public final int $changed;
    public final int $changed1;
    public final ClaimsCardConfiguration $claimsCardConfiguration;
    public final int $defaultBits;
    public final Function2 $headerContent;
    public final Function2 $bodyContent;
    public final Function0 $onRetry;
    public final int $selectedTab;
    public final boolean $showBranding;
    public final boolean $showClaims;
    public final boolean $showHeader;
    public final long $timestamp;
    public final Integer $badgeCount;
    public final WalletExtensions walletExtensions;
    public final WalletLogger logger;

    /**
     * The parameter order differs from the order of the field declarations. invoke follows the
     * constructor order, so adding or reordering a parameter means changing both the assignments
     * and the forwarded argument list.
     */
    public LandingScreenComposable(WalletCategories categories, int selectedTab, boolean showHeader, boolean showBranding, boolean showClaims, long timestamp, Integer badgeCount, Function2 headerContent, Function2 bodyContent, Function0 onRetry, ClaimsCardConfiguration claimsCardConfiguration, WalletExtensions walletExtensions, WalletLogger walletLogger, int changed, int changed1, int defaultBits) {
        this.$categories = categories;
        this.$selectedTab = selectedTab;
        this.$showHeader = showHeader;
        this.$showBranding = showBranding;
        this.$showClaims = showClaims;
        this.$timestamp = timestamp;
        this.$badgeCount = badgeCount;
        this.$headerContent = headerContent;
        this.$bodyContent = bodyContent;
        this.$onRetry = onRetry;
        this.$claimsCardConfiguration = claimsCardConfiguration;
        this.walletExtensions = walletExtensions;
        this.logger = walletLogger;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both arguments are cast before the call. A composer that is not a Composer, or a second
        // argument that is not an Integer, throws ClassCastException before anything is drawn.
        return WalletLandingScreenKt.walletCategoriesLoadedViewUpdate(this.$categories, this.$selectedTab, this.$showHeader, this.$showBranding, this.$showClaims, this.$timestamp, this.$badgeCount, this.$headerContent, this.$bodyContent, this.$onRetry, this.$claimsCardConfiguration, this.walletExtensions, this.logger, this.$changed, this.$changed1, this.$defaultBits, (Composer) composer, (Integer) changed);
    }
}
