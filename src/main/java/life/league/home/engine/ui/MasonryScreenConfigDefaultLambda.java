/*
 * Stateless no-argument function used as the default factory of the screen config composition
 * local; invoking it calls missingLocalMasonryScreenConfig, which always throws.
 */
package life.league.home.engine.ui;

import kotlin.jvm.functions.Function0;

public final class MasonryScreenConfigDefaultLambda implements Function0 {
    public MasonryScreenConfigDefaultLambda() {
    }

    public MasonryScreenConfigDefaultLambda(int ignored) {
    }

    @Override
    public final Object invoke() {
        return MasonryScreenConfigKt.missingLocalMasonryScreenConfig();
    }
}
