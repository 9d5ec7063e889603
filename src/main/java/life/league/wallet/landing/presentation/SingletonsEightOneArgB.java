/*
 * Casts its single argument to String and returns textAction of it on
 * ComposableSingletons$WalletLandingScreenKt$8. An argument that is not a String throws
 * ClassCastException.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function1;

public final class SingletonsEightOneArgB implements Function1 {
    public SingletonsEightOneArgB() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$WalletLandingScreenKt$8.textAction((String) text);
    }

    public SingletonsEightOneArgB(int i) {
    }
}
