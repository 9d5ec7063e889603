/*
 * Wraps onSecondPageAltAction as a no-argument Function0. Each invoke calls it once and returns
 * its result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function0;

public final class ZendeDexPageControlsSecondAltActionLambda
implements Function0 {
    public ZendeDexPageControlsSecondAltActionLambda() {}

    /**
     * The int argument is ignored, as in the other constructors.
     */
    public ZendeDexPageControlsSecondAltActionLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ZendeDexPageControlsKt$1.onSecondPageAltAction();
    }
}
