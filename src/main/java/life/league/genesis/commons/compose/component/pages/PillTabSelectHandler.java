/*
 * Selection callback for the PillTabView sample. Its invoke casts the argument to Integer and
 * forwards it to ComposableSingletons$PillTabViewKt$2.handleTabSelected, which ignores the index.
 */
package life.league.genesis.commons.compose.component.pages;

import kotlin.jvm.functions.Function1;

public final class PillTabSelectHandler implements Function1 {
    public PillTabSelectHandler() {
    }

    /**
     * The int parameter is unused, so both constructors build the same stateless handler.
     */
    public PillTabSelectHandler(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$PillTabViewKt$2.handleTabSelected((Integer) obj);
    }
}
