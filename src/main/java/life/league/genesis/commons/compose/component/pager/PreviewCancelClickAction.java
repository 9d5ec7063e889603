/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewCancelClick, so any instance gives the same
 * result.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewCancelClickAction implements Function0 {
    public PreviewCancelClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewCancelClick();
    }

    public PreviewCancelClickAction(int i) {}
}
