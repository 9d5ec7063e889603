/*
 * Function4 that forwards two Strings, an Integer and a ZendeDexItemDetail, in that order, to
 * onActionConfirmed; each argument is cast at its position, so misordered arguments throw
 * ClassCastException.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function4;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class PreviewFourArgAction implements Function4 {
    public PreviewFourArgAction() {
    }

    public PreviewFourArgAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onActionConfirmed((String)object, (String)object2, (Integer)object3, (ZendeDexItemDetail)object4);
    }
}
