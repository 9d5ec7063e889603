/*
 * Koin definition lambda that supplies the order-new-card use case, built by WalletUseCaseModule
 * from the scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition02 implements Function2 {
    public WalletUseCaseDefinition02() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect a Scope and then a ParametersHolder; a mismatch throws
        // ClassCastException.
        return WalletUseCaseModule.provideOrderNewCardUseCase((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition02(int i) {
    }
}
