/*
 * Exposes ComposableSingletons$PreviewGenesisTextInputKt$30.onThirdValueChange as a Kotlin
 * Function1 callback that takes a String.
 */
package life.league.genesis.core.component.input.text.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewTextInput30CInvoker implements Function1 {
    public PreviewTextInput30CInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$PreviewGenesisTextInputKt$30.onThirdValueChange((String) value);
    }

    public PreviewTextInput30CInvoker(int i) {
    }
}
