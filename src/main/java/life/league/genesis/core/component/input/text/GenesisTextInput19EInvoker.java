/*
 * Exposes ComposableSingletons$GenesisTextInputKt$19.onFourthValueChange as a Kotlin Function1
 * callback that takes a String.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function1;

public final class GenesisTextInput19EInvoker implements Function1 {
    public GenesisTextInput19EInvoker() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument fails this cast with ClassCastException, and null reaches the
        // target unchecked.
        return ComposableSingletons$GenesisTextInputKt$19.onFourthValueChange((String) value);
    }

    public GenesisTextInput19EInvoker(int i) {
    }
}
