/*
 * Wraps onFirstPageAltAction as a no-argument Function0. Each invoke calls it once and returns its
 * result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function0;

public final class ZendeDexPageControlsFirstAltActionLambda
implements Function0 {
    public ZendeDexPageControlsFirstAltActionLambda() {}

    /**
     * The int argument is ignored.
     */
    public ZendeDexPageControlsFirstAltActionLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ZendeDexPageControlsKt$1.onFirstPageAltAction();
    }
}
