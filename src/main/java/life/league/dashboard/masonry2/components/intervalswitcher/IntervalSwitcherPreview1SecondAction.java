/*
 * No-op Function0 for the first preview: invoke delegates to
 * ComposableSingletons$IntervalSwitcherPreviewKt$1.secondNoOpAction and returns Unit; the int
 * constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview1SecondAction implements Function0 {
    public IntervalSwitcherPreview1SecondAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$1.secondNoOpAction();
    }

    public IntervalSwitcherPreview1SecondAction(int i) {
    }
}
