/*
 * Exposes WalletUseCaseModule.declareModule as a Kotlin Function1 over a Koin Module and returns
 * that method's result.
 */
package app.wallet.definitions;

import kotlin.jvm.functions.Function1;

import life.league.wallet.configuration.injection.WalletUseCaseModule;

import org.koin.core.module.Module;

public final class WalletUseCaseModuleDefinition implements Function1 {
    public WalletUseCaseModuleDefinition() {}

    @Override
    public final Object invoke(Object params) {
        // Function1 is used raw, so the argument arrives as Object; anything but a Module throws
        // ClassCastException here.
        return WalletUseCaseModule.declareModule((Module) params);
    }

    public WalletUseCaseModuleDefinition(int i) {}
}
