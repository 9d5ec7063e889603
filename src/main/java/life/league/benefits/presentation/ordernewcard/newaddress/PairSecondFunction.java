/*
 * Adapts NewAddressScreenKt.pairSecond to a Kotlin Function1 over a Pair, and a non-Pair argument
 * fails the cast with ClassCastException.
 */
package life.league.benefits.presentation.ordernewcard.newaddress;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class PairSecondFunction implements Function1 {
    public PairSecondFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return NewAddressScreenKt.pairSecond((Pair) obj);
    }

    public PairSecondFunction(int i) {
    }
}
