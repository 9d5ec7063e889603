/*
 * Exposes ComposableSingletons$PreviewGenesisTextInputKt$20.onFourthValueChange as a Kotlin
 * Function1 callback that takes a String.
 */
package life.league.genesis.core.component.input.text.preview;

import kotlin.jvm.functions.Function1;

public final class PreviewTextInput20DInvoker implements Function1 {
    public PreviewTextInput20DInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$PreviewGenesisTextInputKt$20.onFourthValueChange((String) value);
    }

    public PreviewTextInput20DInvoker(int i) {
    }
}
