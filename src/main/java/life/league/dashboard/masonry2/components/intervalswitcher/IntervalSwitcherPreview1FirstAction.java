/*
 * No-op Function0 for the first preview: invoke delegates to
 * ComposableSingletons$IntervalSwitcherPreviewKt$1.firstNoOpAction and returns Unit; the int
 * constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview1FirstAction implements Function0 {
    public IntervalSwitcherPreview1FirstAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$1.firstNoOpAction();
    }

    public IntervalSwitcherPreview1FirstAction(int i) {
    }
}
