/*
 * Collects the six Koin modules of the wallet domain (view models, use cases, API, repositories,
 * controllers and managers) into one array, reached through the INSTANCE singleton. The array is
 * filled once when the class loads, and each getModule call runs then, in the listed order.
 */
package life.league.wallet.configuration.injection;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.koin.core.module.Module;

/**
 * Wallet [Module]
 *
 * A centralized [Module] dependency injection intended for the Wallet domain.
 */
@StabilityInferred(parameters = 0)
public final class WalletModule {

    @NotNull
    public static final WalletModule INSTANCE = new WalletModule();

    @NotNull
    private static final Module[] modules = {
            WalletViewModelModule.INSTANCE.getModule(),
            WalletUseCaseModule.INSTANCE.getModule(),
            WalletAPIModule.INSTANCE.getModule(),
            WalletRepositoryModule.INSTANCE.getModule(),
            WalletControllerModule.INSTANCE.getModule(),
            WalletManagerModule.INSTANCE.getModule()
    };

    public static final int $stable;

    static {
        $stable = 8;
    }

    private WalletModule() {}

    /**
     * Returns the shared static array itself, not a copy.
     */
    @NotNull
    public final Module[] getModules() {
        return modules;
    }
}
