/*
 * Zero-argument function object that calls GenesisThemeKt.requireShapes() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireShapesLambda implements Function0 {
    public RequireShapesLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireShapes();
    }

    // The index argument is accepted and ignored.
    public RequireShapesLambda(int index) {
    }
}
