/*
 * Koin definition lambda that supplies the redeem-promo-code use case, built by
 * WalletUseCaseModule from the scope and parameters.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition03 implements Function2 {
    public WalletUseCaseDefinition03() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // First argument cast to Scope and second to ParametersHolder; other types throw
        // ClassCastException.
        return WalletUseCaseModule.provideRedeemPromoCodeUseCase((Scope) obj, (ParametersHolder) obj2);
    }

    public WalletUseCaseDefinition03(int i) {
    }
}
