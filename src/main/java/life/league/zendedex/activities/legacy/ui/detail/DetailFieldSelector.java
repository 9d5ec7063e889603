/*
 * Stateless one-argument Kotlin function that casts its argument to ZendeDexItemDetail and
 * forwards it to onItemSkipped, returning that call's result.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class DetailFieldSelector implements Function1 {
    public DetailFieldSelector() {
    }

    /**
     * The int is ignored.
     */
    public DetailFieldSelector(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onItemSkipped((ZendeDexItemDetail)object);
    }
}
