/*
 * Exposes ComposableSingletons$GenesisTextInputKt$19.onAction as a no-argument Kotlin Function0,
 * so it can be passed wherever a zero-argument callback is expected.
 */
package life.league.genesis.core.component.input.text;

import kotlin.jvm.functions.Function0;

public final class GenesisTextInput19AInvoker implements Function0 {
    public GenesisTextInput19AInvoker() {
    }

    @Override
    public final Object invoke() {
        // Returns the target's result unchanged.
        return ComposableSingletons$GenesisTextInputKt$19.onAction();
    }

    public GenesisTextInput19AInvoker(int i) {
    }
}
