/*
 * No-op Function0 stored in the third preview's second slot: invoke delegates to firstNoOpAction
 * there and returns Unit; the int constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview3FirstAction implements Function0 {
    public IntervalSwitcherPreview3FirstAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$3.firstNoOpAction();
    }

    public IntervalSwitcherPreview3FirstAction(int i) {
    }
}
