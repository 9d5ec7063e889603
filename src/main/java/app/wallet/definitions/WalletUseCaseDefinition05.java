/*
 * Koin definition lambda that supplies the fetcher for the add-dependent form schema, built by
 * WalletUseCaseModule from scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition05 implements Function2 {
    public WalletUseCaseDefinition05() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a Scope first and a ParametersHolder second; a mismatch throws.
        return WalletUseCaseModule.provideFetchAddDependentFormSchema((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition05(int i) {
    }
}
