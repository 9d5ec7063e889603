/*
 * Exposes WalletUseCaseModule.useCaseDefinition9 as a Kotlin Function2 that takes a Koin Scope and
 * ParametersHolder and returns what that method builds.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function2;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WalletUseCaseDefinition9 implements Function2 {
    public WalletUseCaseDefinition9() {}

    @Override
    public final Object invoke(Object params1, Object params2) {
        // Function2 is used raw, so both arguments arrive as Object; a wrong type throws
        // ClassCastException here, while null passes through.
        return WalletUseCaseModule.useCaseDefinition9((Scope) params1, (ParametersHolder) params2);
    }

    public WalletUseCaseDefinition9(int i) {}
}
