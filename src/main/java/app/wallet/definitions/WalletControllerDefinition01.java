/*
 * Koin definition lambda that creates the coverage controller by passing the resolving scope and
 * parameters to WalletControllerModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletControllerModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletControllerDefinition01 implements Function2 {
    public WalletControllerDefinition01() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casts expect a Scope first and a ParametersHolder second; a swapped or foreign argument
        // throws ClassCastException.
        return WalletControllerModule.createCoverageController((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletControllerDefinition01(int i) {
    }
}
