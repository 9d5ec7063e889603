/*
 * Wraps onToggleIgnored from ComposableSingletons$PreviewGenesisCheckboxKt$10 as a one-argument
 * function. It casts the argument to Boolean before forwarding, so a value of another type throws
 * ClassCastException.
 */
package life.league.genesis.core.component.input.checkbox.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewSingleton10ToggleIgnored implements Function1 {

    public PreviewSingleton10ToggleIgnored() {
    }

    @Override
    public final Object invoke(Object bool) {
        return ComposableSingletons$PreviewGenesisCheckboxKt$10.onToggleIgnored((Boolean) bool);
    }

    public PreviewSingleton10ToggleIgnored(int i) {
    }
}
