/*
 * Function1 that casts its argument to ZendeDexItemDetail and forwards it to onItemTapped; the int
 * constructor ignores its value, so both constructors behave identically.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class PreviewDetailAction implements Function1 {
    public PreviewDetailAction() {
    }

    public PreviewDetailAction(int n) {
    }

    @Override
    public final Object invoke(Object object) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onItemTapped((ZendeDexItemDetail)object);
    }
}
