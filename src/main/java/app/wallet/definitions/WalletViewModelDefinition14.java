/*
 * Koin definition lambda that creates the select-address view model by passing the resolving scope
 * and parameters to WalletViewModelModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletViewModelModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletViewModelDefinition14 implements Function2 {
    public WalletViewModelDefinition14() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts require a Scope and then a ParametersHolder; other types throw ClassCastException.
        return WalletViewModelModule.createSelectAddressViewModel((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletViewModelDefinition14(int i) {
    }
}
