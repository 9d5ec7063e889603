/*
 * Koin definition lambda that builds the providers API by passing the resolving scope and its
 * parameters to WalletAPIModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletAPIModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletApiDefinition01 implements Function2 {
    public WalletApiDefinition01() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must be a Scope followed by a ParametersHolder; any other types fail the cast.
        return WalletAPIModule.createProvidersApi((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletApiDefinition01(int i) {
    }
}
