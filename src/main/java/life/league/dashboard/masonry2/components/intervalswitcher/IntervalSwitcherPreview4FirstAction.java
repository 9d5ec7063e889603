/*
 * No-op Function0 stored in the fourth preview's second slot: invoke delegates to firstNoOpAction
 * there and returns Unit; the int constructor ignores its argument.
 */
package life.league.dashboard.masonry2.components.intervalswitcher;

import kotlin.jvm.functions.Function0;

public final class IntervalSwitcherPreview4FirstAction implements Function0 {
    public IntervalSwitcherPreview4FirstAction() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$IntervalSwitcherPreviewKt$4.firstNoOpAction();
    }

    public IntervalSwitcherPreview4FirstAction(int i) {
    }
}
