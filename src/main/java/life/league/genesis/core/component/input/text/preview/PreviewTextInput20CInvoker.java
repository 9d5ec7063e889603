/*
 * Exposes ComposableSingletons$PreviewGenesisTextInputKt$20.onThirdValueChange as a Kotlin
 * Function1 callback that takes a String.
 */
package life.league.genesis.core.component.input.text.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewTextInput20CInvoker implements Function1 {
    public PreviewTextInput20CInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$PreviewGenesisTextInputKt$20.onThirdValueChange((String) value);
    }

    public PreviewTextInput20CInvoker(int i) {
    }
}
