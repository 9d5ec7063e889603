/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewButtonClick, so any instance gives the same
 * result.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewButtonClickAction implements Function0 {
    public PreviewButtonClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewButtonClick();
    }

    public PreviewButtonClickAction(int i) {}
}
