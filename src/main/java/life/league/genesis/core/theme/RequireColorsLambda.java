/*
 * Zero-argument function object that calls GenesisThemeKt.requireColors() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireColorsLambda implements Function0 {
    public RequireColorsLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireColors();
    }

    // The index argument is accepted and ignored.
    public RequireColorsLambda(int index) {
    }
}
