/*
 * Casts its single argument to String and returns textAction of it on
 * ComposableSingletons$WalletLandingScreenKt$5. An argument that is not a String throws
 * ClassCastException.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function1;

public final class SingletonsFiveOneArgB implements Function1 {
    public SingletonsFiveOneArgB() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$WalletLandingScreenKt$5.textAction((String) text);
    }

    public SingletonsFiveOneArgB(int i) {
    }
}
