/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewFirstPageForwardClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewFirstPageForwardClickAction implements Function0 {
    public PreviewFirstPageForwardClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewFirstPageForwardClick();
    }

    public PreviewFirstPageForwardClickAction(int i) {}
}
