/*
 * Casts its single argument to String and returns textAction of it on
 * ComposableSingletons$WalletLandingScreenKt$6. An argument that is not a String throws
 * ClassCastException.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function1;

public final class SingletonsSixOneArgA implements Function1 {
    public SingletonsSixOneArgA() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$WalletLandingScreenKt$6.textAction((String) text);
    }

    public SingletonsSixOneArgA(int i) {
    }
}
