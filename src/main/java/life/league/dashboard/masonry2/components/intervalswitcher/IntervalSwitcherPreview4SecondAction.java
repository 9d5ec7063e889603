/*
 * No-op Function0 stored in the fourth preview's first slot: invoke delegates to secondNoOpAction
 * there and returns Unit; the int constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview4SecondAction implements Function0 {
    public IntervalSwitcherPreview4SecondAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$4.secondNoOpAction();
    }

    public IntervalSwitcherPreview4SecondAction(int i) {
    }
}
