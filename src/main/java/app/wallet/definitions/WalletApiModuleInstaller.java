/*
 * Callback that hands a Koin Module to WalletAPIModule for configuration and returns that call's
 * result.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletAPIModule;

import org.koin.core.module.Module;

public final class WalletApiModuleInstaller implements Function1 {
    public WalletApiModuleInstaller() {
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Module argument throws ClassCastException here.
        return WalletAPIModule.configureModule((Module) obj);
    }

    public WalletApiModuleInstaller(int i) {
    }
}
