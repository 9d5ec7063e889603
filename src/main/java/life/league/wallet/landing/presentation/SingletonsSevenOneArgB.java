/*
 * Casts its single argument to String and returns textAction of it on
 * ComposableSingletons$WalletLandingScreenKt$7. An argument that is not a String throws
 * ClassCastException.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function1;

public final class SingletonsSevenOneArgB implements Function1 {
    public SingletonsSevenOneArgB() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$WalletLandingScreenKt$7.textAction((String) text);
    }

    public SingletonsSevenOneArgB(int i) {
    }
}
