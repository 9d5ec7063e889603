/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewLastPageButtonClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewLastPageButtonClickAction implements Function0 {
    public PreviewLastPageButtonClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewLastPageButtonClick();
    }

    public PreviewLastPageButtonClickAction(int i) {}
}
