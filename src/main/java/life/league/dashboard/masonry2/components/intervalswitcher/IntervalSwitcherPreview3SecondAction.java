/*
 * No-op Function0 stored in the third preview's first slot: invoke delegates to secondNoOpAction
 * there and returns Unit; the int constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview3SecondAction implements Function0 {
    public IntervalSwitcherPreview3SecondAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$3.secondNoOpAction();
    }

    public IntervalSwitcherPreview3SecondAction(int i) {
    }
}
