/*
 * Adapts ComposableSingletons$GenesisCheckboxKt$4.onCheckedChange to Function1. invoke casts its
 * argument to Boolean, throwing ClassCastException for other types, and the int constructor
 * ignores its value.
 */
package life.league.genesis.core.component.input.checkbox;

import kotlin.jvm.functions.Function1;

public final class CheckboxCheckedChangeLambda4 implements Function1 {
    public CheckboxCheckedChangeLambda4() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$GenesisCheckboxKt$4.onCheckedChange((Boolean) obj);
    }

    public CheckboxCheckedChangeLambda4(int i) {}
}
