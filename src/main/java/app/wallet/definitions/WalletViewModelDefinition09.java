/*
 * Koin definition lambda that creates the manage-dependents landing view model from the resolving
 * scope and parameters, via WalletViewModelModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletViewModelModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletViewModelDefinition09 implements Function2 {
    public WalletViewModelDefinition09() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts require a Scope and then a ParametersHolder; other types throw ClassCastException.
        return WalletViewModelModule.createManageDependentsLandingViewModel((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletViewModelDefinition09(int i) {
    }
}
