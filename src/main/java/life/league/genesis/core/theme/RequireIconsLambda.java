package life.league.genesis.core.theme;

import kotlin.jvm.functions.Function0;

public final class RequireIconsLambda implements Function0 {
    public RequireIconsLambda() {
    }

    /**
     * Stateless. Each call forwards to requireIcons and returns its result.
     */
    @Override
    public final Object invoke() {
        return GenesisThemeKt.requireIcons();
    }

    // The index argument is accepted and ignored.
    public RequireIconsLambda(int index) {
    }
}
