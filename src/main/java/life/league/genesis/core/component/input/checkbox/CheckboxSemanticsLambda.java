/*
 * A stateless Function1 that casts its argument to SemanticsPropertyReceiver, so other types throw
 * ClassCastException, and returns whatever GenesisCheckboxKt.applyCheckboxSemantics returns. The
 * int constructor ignores its argument.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class CheckboxSemanticsLambda implements Function1 {
    public CheckboxSemanticsLambda() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GenesisCheckboxKt.applyCheckboxSemantics((SemanticsPropertyReceiver) obj);
    }

    public CheckboxSemanticsLambda(int i) {}
}
