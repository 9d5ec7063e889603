/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewLastPageForwardClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewLastPageForwardClickAction implements Function0 {
    public PreviewLastPageForwardClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewLastPageForwardClick();
    }

    public PreviewLastPageForwardClickAction(int i) {}
}
