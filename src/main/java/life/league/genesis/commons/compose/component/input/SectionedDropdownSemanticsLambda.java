/*
 * Stateless one-argument function that casts its input to a SemanticsPropertyReceiver and returns
 * GenesisSectionedDropdownKt.clearSectionSemantics of it; the int constructor ignores its
 * argument, and any other input type throws ClassCastException.
 */
package life.league.genesis.commons.compose.component.input;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SectionedDropdownSemanticsLambda implements Function1 {
    public SectionedDropdownSemanticsLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        return GenesisSectionedDropdownKt.clearSectionSemantics((SemanticsPropertyReceiver) value);
    }

    public SectionedDropdownSemanticsLambda(int unused) {
    }
}
