/*
 * Wraps onFirstPageAction as a no-argument Function0. Each invoke calls it once and returns its
 * result.
 */
package life.league.healthjourney.activities.legacy.ui.component;

import kotlin.jvm.functions.Function0;

public final class ZendeDexPageControlsFirstActionLambda
implements Function0 {
    public ZendeDexPageControlsFirstActionLambda() {}

    /**
     * The int argument is ignored.
     */
    public ZendeDexPageControlsFirstActionLambda(int i) {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$ZendeDexPageControlsKt$1.onFirstPageAction();
    }
}
