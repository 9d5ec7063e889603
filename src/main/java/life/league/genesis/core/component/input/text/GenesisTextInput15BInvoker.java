/*
 * Exposes ComposableSingletons$GenesisTextInputKt$15.onSecondValueChange as a Kotlin Function1
 * callback that takes a String.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function1;

public final class GenesisTextInput15BInvoker implements Function1 {
    public GenesisTextInput15BInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$GenesisTextInputKt$15.onSecondValueChange((String) value);
    }

    public GenesisTextInput15BInvoker(int i) {
    }
}
