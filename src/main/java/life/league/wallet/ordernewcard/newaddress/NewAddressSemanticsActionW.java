/*
 * One-argument Kotlin function that casts its receiver to SemanticsPropertyReceiver and returns
 * NewAddressScreenKt.applySemantics applied to it. Any other argument type throws
 * ClassCastException.
 */
package life.league.wallet.ordernewcard.newaddress;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class NewAddressSemanticsActionW implements Function1 {
    public NewAddressSemanticsActionW() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return NewAddressScreenKt.applySemantics((SemanticsPropertyReceiver) obj);
    }

    public NewAddressSemanticsActionW(int i) {
    }
}
