/*
 * Exposes ComposableSingletons$GenesisTextInputKt$14.onSecondValueChange as a Kotlin Function1
 * callback that takes a String.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function1;

public final class GenesisTextInput14BInvoker implements Function1 {
    public GenesisTextInput14BInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$GenesisTextInputKt$14.onSecondValueChange((String) value);
    }

    public GenesisTextInput14BInvoker(int i) {
    }
}
