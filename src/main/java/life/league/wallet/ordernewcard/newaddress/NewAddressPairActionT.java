/*
 * One-argument Kotlin function that casts its input to kotlin.Pair and returns
 * NewAddressScreenKt.handlePair applied to it. Other types throw ClassCastException.
 */
package life.league.wallet.ordernewcard.newaddress;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class NewAddressPairActionT implements Function1 {
    public NewAddressPairActionT() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewAddressScreenKt.handlePair((Pair) obj);
    }

    public NewAddressPairActionT(int i) {
    }
}
