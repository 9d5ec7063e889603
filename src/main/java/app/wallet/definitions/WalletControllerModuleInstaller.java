/*
 * Callback that lets WalletControllerModule configure the given Koin Module, and returns whatever
 * that call produces.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletControllerModule;

import org.koin.core.module.Module;

public final class WalletControllerModuleInstaller implements Function1 {
    public WalletControllerModuleInstaller() {
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Module, or the cast throws ClassCastException.
        return WalletControllerModule.configureModule((Module) obj);
    }

    public WalletControllerModuleInstaller(int i) {
    }
}
