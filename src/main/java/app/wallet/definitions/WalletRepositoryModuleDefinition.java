/*
 * Exposes WalletRepositoryModule.declareModule as a Kotlin Function1 over a Koin Module and
 * returns that method's result.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletRepositoryModule;

import org.koin.core.module.Module;

public final class WalletRepositoryModuleDefinition implements Function1 {
    public WalletRepositoryModuleDefinition() {}

    @Override
    public final Object invoke(Object params) {
        // The raw Function1 gives an Object parameter, so this cast restores the Module type; a
        // non-Module argument throws ClassCastException.
        return WalletRepositoryModule.declareModule((Module) params);
    }

    public WalletRepositoryModuleDefinition(int i) {}
}
