/*
 * Holds two private string constants: a generic wallet error message and the wallet module name.
 */
package life.league.wallet.configuration;

import org.jetbrains.annotations.NotNull;

public final class WalletLoggerKt {

    @NotNull
    private static final String GENERIC_WALLET_ERROR_MESSAGE = "Generic error from wallet module";
    @NotNull
    private static final String WALLET_MODULE_NAME = "wallet";
}
