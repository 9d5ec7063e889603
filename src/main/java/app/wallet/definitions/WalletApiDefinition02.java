/*
 * Koin definition lambda that builds the order-new-card service from the resolving scope and its
 * parameters, through WalletAPIModule.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletAPIModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletApiDefinition02 implements Function2 {
    public WalletApiDefinition02() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Scope and the second a ParametersHolder, or the casts
        // throw.
        return WalletAPIModule.createOrderNewCardService((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletApiDefinition02(int i) {
    }
}
