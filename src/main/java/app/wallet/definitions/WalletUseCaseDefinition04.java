/*
 * Koin definition lambda that supplies the fetcher for the edit-dependent form schema, built by
 * WalletUseCaseModule from scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition04 implements Function2 {
    public WalletUseCaseDefinition04() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must be a Scope followed by a ParametersHolder, or the casts throw.
        return WalletUseCaseModule.provideFetchEditDependentFormSchema((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition04(int i) {
    }
}
