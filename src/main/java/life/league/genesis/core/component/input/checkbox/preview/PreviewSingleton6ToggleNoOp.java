/*
 * Wraps onToggleNoOp from ComposableSingletons$PreviewGenesisCheckboxKt$6 as a one-argument
 * function. It casts the argument to Boolean, and a value of another type throws
 * ClassCastException.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewSingleton6ToggleNoOp implements Function1 {

    public PreviewSingleton6ToggleNoOp() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$PreviewGenesisCheckboxKt$6.onToggleNoOp((Boolean) bool);
    }

    public PreviewSingleton6ToggleNoOp(int i) {
    }
}
