/*
 * A stateless Function1 that casts its argument to Modifier, throwing ClassCastException
 * otherwise, and returns GenesisCheckboxKt.applyCheckboxModifier's result. The int constructor
 * ignores its value.
 */
package life.league.genesis.core.component.input.checkbox;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CheckboxModifierLambda implements Function1 {
    public CheckboxModifierLambda() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return GenesisCheckboxKt.applyCheckboxModifier((Modifier) obj);
    }

    public CheckboxModifierLambda(int i) {}
}
