/*
 * Casts its single argument to String and returns textAction of it on
 * ComposableSingletons$WalletLandingScreenKt$3. An argument that is not a String throws
 * ClassCastException.
 */
package life.league.wallet.landing.presentation;

import kotlin.jvm.functions.Function1;

public final class SingletonsThreeOneArg implements Function1 {
    public SingletonsThreeOneArg() {
    }

    @Override
    public final Object invoke(Object text) {
        return ComposableSingletons$WalletLandingScreenKt$3.textAction((String) text);
    }

    public SingletonsThreeOneArg(int i) {
    }
}
