/*
 * Zero-argument function object that calls GenesisThemeKt.requireSpacing() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireSpacingLambda implements Function0 {
    public RequireSpacingLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireSpacing();
    }

    // The index argument is accepted and ignored.
    public RequireSpacingLambda(int index) {
    }
}
