/*
 * Wraps onToggleIgnored from ComposableSingletons$PreviewGenesisCheckboxKt$6 as a one-argument
 * function. It casts the argument to Boolean before forwarding, so a value of another type throws
 * ClassCastException.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewSingleton6ToggleIgnored implements Function1 {

    public PreviewSingleton6ToggleIgnored() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$PreviewGenesisCheckboxKt$6.onToggleIgnored((Boolean) bool);
    }

    public PreviewSingleton6ToggleIgnored(int i) {
    }
}
