/*
 * Zero-argument function object that calls GenesisThemeKt.requireShadows() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireShadowsLambda implements Function0 {
    public RequireShadowsLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireShadows();
    }

    // The index argument is accepted and ignored.
    public RequireShadowsLambda(int index) {
    }
}
