/*
 * A stateless no-argument callback that returns
 * ComposableSingletons$PagerControlsKt$1.previewLastPageBackClick; it keeps no fields, so
 * instances are interchangeable.
 */
package life.league.genesis.commons.compose.component.pager;

import kotlin.jvm.functions.Function0;

public final class PreviewLastPageBackClickAction implements Function0 {
    public PreviewLastPageBackClickAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$PagerControlsKt$1.previewLastPageBackClick();
    }

    public PreviewLastPageBackClickAction(int i) {}
}
