/*
 * Exposes ComposableSingletons$PreviewGenesisTextInputKt$10.onSecondValueChange as a Kotlin
 * Function1 callback that takes a String.
 */
package life.league.genesis.core.component.input.text.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewTextInput10BInvoker implements Function1 {
    public PreviewTextInput10BInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$PreviewGenesisTextInputKt$10.onSecondValueChange((String) value);
    }

    public PreviewTextInput10BInvoker(int i) {
    }
}
