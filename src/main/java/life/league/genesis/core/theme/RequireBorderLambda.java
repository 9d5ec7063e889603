/*
 * Zero-argument function object that calls GenesisThemeKt.requireBorder() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireBorderLambda implements Function0 {
    public RequireBorderLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireBorder();
    }

    // The index argument is accepted and ignored.
    public RequireBorderLambda(int index) {
    }
}
