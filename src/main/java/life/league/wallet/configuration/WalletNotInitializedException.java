package life.league.wallet.configuration;

import androidx.compose.runtime.internal.StabilityInferred;

/** The [Exception] thrown when the Wallet module is used before initialization. */
@StabilityInferred(parameters = 1)
public final class WalletNotInitializedException extends Exception {
    public static final int $stable = 0;
    /**
     * Fixed message only; no cause or detail is carried, so callers cannot add context.
     */
    public WalletNotInitializedException() {
        super("Error, the Wallet module has not been initialized. Please call Wallet.initialize(...) in your application's Application.onCreate() method.");
    }
}
