/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewFirstPageCancelClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewFirstPageCancelClickAction implements Function0 {
    public PreviewFirstPageCancelClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewFirstPageCancelClick();
    }

    public PreviewFirstPageCancelClickAction(int i) {}
}
