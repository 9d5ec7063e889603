/*
 * Wraps VerticalListKt$VerticalListPreview$1.noOpTitleAction as a Function0, returning that call's
 * result.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class VerticalListPreviewContent implements Function0 {
    public VerticalListPreviewContent() {}

    @Override
    public final Object invoke() {
        return VerticalListKt$VerticalListPreview$1.noOpTitleAction();
    }

    /**
     * Ignores its argument; same as the no-argument constructor.
     */
    public VerticalListPreviewContent(int i) {}
}
