/*
 * Stateless Function1 that casts its argument to ZendeDexItemDetail, passes it to onItemDismissed
 * and returns the result unchanged.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class PreviewItemMapper implements Function1 {
    public PreviewItemMapper() {
    }

    /**
     * The int argument is not kept.
     */
    public PreviewItemMapper(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onItemDismissed((ZendeDexItemDetail)object);
    }
}
