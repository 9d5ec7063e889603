/*
 * Function1 wrapping onItemSelected: the single argument is cast to ZendeDexItemDetail, so a null
 * passes through while a different type throws ClassCastException.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class PreviewItemSelector implements Function1 {
    public PreviewItemSelector() {
    }

    public PreviewItemSelector(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onItemSelected((ZendeDexItemDetail)object);
    }
}
