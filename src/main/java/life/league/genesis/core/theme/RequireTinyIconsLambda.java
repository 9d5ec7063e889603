/*
 * Zero-argument function object that calls GenesisThemeKt.requireTinyIcons() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireTinyIconsLambda implements Function0 {
    public RequireTinyIconsLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireTinyIcons();
    }

    // The index argument is accepted and ignored.
    public RequireTinyIconsLambda(int index) {
    }
}
