/*
 * No-op Function0 for the second preview: invoke delegates to
 * ComposableSingletons$IntervalSwitcherPreviewKt$2.firstNoOpAction and returns Unit; the int
 * constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview2FirstAction implements Function0 {
    public IntervalSwitcherPreview2FirstAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$2.firstNoOpAction();
    }

    public IntervalSwitcherPreview2FirstAction(int i) {
    }
}
