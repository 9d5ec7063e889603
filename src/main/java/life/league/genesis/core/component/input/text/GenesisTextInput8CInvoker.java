/*
 * Exposes ComposableSingletons$GenesisTextInputKt$8.onThirdValueChange as a Kotlin Function1
 * callback that takes a String.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function1;

public final class GenesisTextInput8CInvoker implements Function1 {
    public GenesisTextInput8CInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$GenesisTextInputKt$8.onThirdValueChange((String) value);
    }

    public GenesisTextInput8CInvoker(int i) {
    }
}
