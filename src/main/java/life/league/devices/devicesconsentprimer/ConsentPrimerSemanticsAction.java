/*
 * Casts its single argument to SemanticsPropertyReceiver and passes it to applyHeadingSemantics,
 * returning that result; an argument of any other type throws ClassCastException.
 */
package life.league.devices.devicesconsentprimer;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ConsentPrimerSemanticsAction implements Function1 {
    public ConsentPrimerSemanticsAction() {}

    @Override
    public final Object invoke(Object obj) {
        return DevicesConsentPrimerViewKt.applyHeadingSemantics((SemanticsPropertyReceiver) obj);
    }

    public ConsentPrimerSemanticsAction(int i) {}
}
