/*
 * Holds the wallet card detail analytics labels: two live-balance outcome actions and one
 * category, each in a nested holder with a private constructor and a single INSTANCE.
 */
package life.league.wallet.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

final class WalletCardDetailAnalytics {
    @StabilityInferred(parameters = 1)
    public static final class Actions {
        public static final int $stable = 0;
        /**
         * Success and failure share the "Live Balance Requested - " prefix, so the suffix alone
         * marks the outcome.
         */
        @NotNull
        public final static String LIVE_BALANCE_REQUESTED_SUCCESS = "Live Balance Requested - Success";
        @NotNull
        public final static String LIVE_BALANCE_REQUESTED_FAILURE = "Live Balance Requested - Failure";
        /**
         * The fully qualified type names this file's own nested Actions, not
         * WalletAnalytics.Actions.
         */
        @NotNull
        public static final life.league.wallet.analytics.WalletCardDetailAnalytics.Actions INSTANCE = new life.league.wallet.analytics.WalletCardDetailAnalytics.Actions(); // singleton

        private Actions() {
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Categories {
        public static final int $stable = 0;
        @NotNull
        public final static String WALLET = "Wallet";

        @NotNull
        public static final life.league.wallet.analytics.WalletCardDetailAnalytics.Categories INSTANCE = new life.league.wallet.analytics.WalletCardDetailAnalytics.Categories();

        private Categories() {
        }
    }

    public WalletCardDetailAnalytics() {
    }

}
