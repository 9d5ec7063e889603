/*
 * Stateless Function2 that casts its arguments to ZendeDexItemDetail and HelpfulTip, in that
 * order, and passes them to onTipClicked, returning its result.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;
import life.league.zendedex.activities.legacy.models.HelpfulTip;

public final class HelpfulTipAction implements Function2 {
    public HelpfulTipAction() {
    }

    /**
     * The int is ignored.
     */
    public HelpfulTipAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onTipClicked((ZendeDexItemDetail)object, (HelpfulTip)object2);
    }
}
