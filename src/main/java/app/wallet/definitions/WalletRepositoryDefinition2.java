/*
 * Exposes WalletRepositoryModule.repositoryDefinition2 as a Kotlin Function2 that takes a Koin
 * Scope and ParametersHolder and returns what that method builds.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletRepositoryModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletRepositoryDefinition2 implements Function2 {
    public WalletRepositoryDefinition2() {}

    @Override
    public final Object invoke(Object params1, Object params2) {
        // The raw Function2 gives Object parameters, so these casts restore the types; a wrong
        // type throws ClassCastException, while null passes through.
        return WalletRepositoryModule.repositoryDefinition2((Scope) params1, (ParametersHolder) params2);
    }

    public WalletRepositoryDefinition2(int i) {}
}
