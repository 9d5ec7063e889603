/*
 * Exposes ComposableSingletons$PreviewGenesisTextInputKt$10.onFirstValueChange as a Kotlin
 * Function1 callback that takes a String.
 */
package life.league.genesis.core.component.input.text.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewTextInput10AInvoker implements Function1 {
    public PreviewTextInput10AInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$PreviewGenesisTextInputKt$10.onFirstValueChange((String) value);
    }

    public PreviewTextInput10AInvoker(int i) {
    }
}
