/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewFirstPageBackClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewFirstPageBackClickAction implements Function0 {
    public PreviewFirstPageBackClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewFirstPageBackClick();
    }

    public PreviewFirstPageBackClickAction(int i) {}
}
