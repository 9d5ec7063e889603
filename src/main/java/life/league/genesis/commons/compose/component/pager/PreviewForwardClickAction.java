/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewForwardClick, so any instance gives the same
 * result.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewForwardClickAction implements Function0 {
    public PreviewForwardClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewForwardClick();
    }

    public PreviewForwardClickAction(int i) {}
}
