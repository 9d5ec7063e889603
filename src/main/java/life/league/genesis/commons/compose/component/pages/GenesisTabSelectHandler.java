/*
 * Selection callback for the GenesisTabView sample. Its invoke casts the argument to Integer and
 * forwards it to ComposableSingletons$GenesisTabViewKt$2.handleTabSelected, which ignores it.
 */
package life.league.genesis.commons.compose.component.pages;

import kotlin.jvm.functions.Function1;

public final class GenesisTabSelectHandler implements Function1 {
    public GenesisTabSelectHandler() {
    }

    /**
     * The int argument is ignored, so both constructors produce identical stateless handlers.
     */
    public GenesisTabSelectHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument fails on unboxing and a non-Integer one fails on the cast.
        return ComposableSingletons$GenesisTabViewKt$2.handleTabSelected((Integer) obj);
    }
}
