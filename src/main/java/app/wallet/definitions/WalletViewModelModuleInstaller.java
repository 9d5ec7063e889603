/*
 * Callback that hands a Koin Module to WalletViewModelModule, which registers the view models on
 * it, and returns that call's result.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletViewModelModule;

import org.koin.core.module.Module;

public final class WalletViewModelModuleInstaller implements Function1 {
    public WalletViewModelModuleInstaller() {
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a Module throws ClassCastException.
        return WalletViewModelModule.registerViewModels((Module) obj);
    }

    public WalletViewModelModuleInstaller(int i) {
    }
}
