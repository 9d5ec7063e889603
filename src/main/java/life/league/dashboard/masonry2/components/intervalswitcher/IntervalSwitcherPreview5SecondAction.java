/*
 * No-op Function0 stored in the fifth preview's first slot: invoke delegates to secondNoOpAction
 * there and returns Unit; the int constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview5SecondAction implements Function0 {
    public IntervalSwitcherPreview5SecondAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$5.secondNoOpAction();
    }

    public IntervalSwitcherPreview5SecondAction(int i) {
    }
}
