/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewBackClick, so instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewBackClickAction implements Function0 {
    public PreviewBackClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewBackClick();
    }

    public PreviewBackClickAction(int i) {}
}
