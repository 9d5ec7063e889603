/*
 * Holds one public string constant that names the wallet base URL qualifier key.
 */
package life.league.wallet.configuration;

import org.jetbrains.annotations.NotNull;

public final class WalletConfigurationKt {

    @NotNull
    public static final String WALLET_APP_BASE_URL_QUALIFIER = "WALLET_APP_BASE_URL";
}
