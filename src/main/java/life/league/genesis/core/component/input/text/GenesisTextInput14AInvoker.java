/*
 * Exposes ComposableSingletons$GenesisTextInputKt$14.onFirstValueChange as a Kotlin Function1
 * callback that takes a String.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function1;

public final class GenesisTextInput14AInvoker implements Function1 {
    public GenesisTextInput14AInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$GenesisTextInputKt$14.onFirstValueChange((String) value);
    }

    public GenesisTextInput14AInvoker(int i) {
    }
}
