/*
 * Koin definition lambda that supplies the single-dependent data fetcher, built by
 * WalletUseCaseModule from the scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition06 implements Function2 {
    public WalletUseCaseDefinition06() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments are cast to Scope, then ParametersHolder; other types throw
        // ClassCastException.
        return WalletUseCaseModule.provideFetchSingleDependentData((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition06(int i) {
    }
}
