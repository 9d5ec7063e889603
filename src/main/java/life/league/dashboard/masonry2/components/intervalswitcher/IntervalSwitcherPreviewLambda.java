/*
 * Adapts a no-argument action to Function0: each call returns whatever firstNoOpAction yields, and
 * both constructors ignore their arguments and keep no state.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreviewLambda implements Function0 {
    public IntervalSwitcherPreviewLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$5.firstNoOpAction();
    }

    public IntervalSwitcherPreviewLambda(int i) {
    }
}
