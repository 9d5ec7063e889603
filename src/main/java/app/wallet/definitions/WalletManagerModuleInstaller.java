/*
 * Callback that passes a Koin Module to WalletManagerModule for configuration and returns that
 * call's result.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletManagerModule;

import org.koin.core.module.Module;

public final class WalletManagerModuleInstaller implements Function1 {
    public WalletManagerModuleInstaller() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Module throws ClassCastException.
        return WalletManagerModule.configureModule((Module) obj);
    }

    public WalletManagerModuleInstaller(int i) {
    }
}
