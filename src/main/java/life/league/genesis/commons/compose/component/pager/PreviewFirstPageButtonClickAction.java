/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewFirstPageButtonClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewFirstPageButtonClickAction implements Function0 {
    public PreviewFirstPageButtonClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewFirstPageButtonClick();
    }

    public PreviewFirstPageButtonClickAction(int i) {}
}
