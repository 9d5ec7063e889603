/*
 * Koin definition lambda that supplies the user use case, built by WalletUseCaseModule from the
 * resolving scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition01 implements Function2 {
    public WalletUseCaseDefinition01() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Arguments must arrive as a Scope then a ParametersHolder; any other types fail the cast.
        return WalletUseCaseModule.provideUserUseCase((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition01(int i) {
    }
}
