/*
 * Wraps VerticalListKt$VerticalListPreview$1$2.noOpRowAction as a Function0, returning that call's
 * result.
 */
package life.league.genesis.commons.compose.component.carousel;

import kotlin.jvm.functions.Function0;

public final class VerticalListPreviewInner implements Function0 {
    public VerticalListPreviewInner() {}

    @Override
    public final Object invoke() {
        return VerticalListKt$VerticalListPreview$1$2.noOpRowAction();
    }

    /**
     * Ignores its argument; same as the no-argument constructor.
     */
    public VerticalListPreviewInner(int i) {}
}
