/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewLastPageCancelClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewLastPageCancelClickAction implements Function0 {
    public PreviewLastPageCancelClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewLastPageCancelClick();
    }

    public PreviewLastPageCancelClickAction(int i) {}
}
