/*
 * Zero-argument function object that calls GenesisThemeKt.requireTypography() on every invoke and
 * returns its result, keeping no state.
 */
package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireTypographyLambda implements Function0 {
    public RequireTypographyLambda() {
    }

    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireTypography();
    }

    // The index argument is accepted and ignored.
    public RequireTypographyLambda(int index) {
    }
}
