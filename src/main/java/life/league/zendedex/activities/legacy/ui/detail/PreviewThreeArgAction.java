/*
 * Function3 that passes two Strings and then a ZendeDexItemDetail to onErrorActionConfirmed; the
 * casts enforce that order, and the method's return value is handed back unchanged.
 */
package life.league.zendedex.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function3;

import life.league.zendedex.activities.legacy.models.ZendeDexItemDetail;

public final class PreviewThreeArgAction implements Function3 {
    public PreviewThreeArgAction() {
    }

    public PreviewThreeArgAction(int n) {
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        return ZendeDexItemScreenKt$ZendeDexItemScreenPreview$1$1.onErrorActionConfirmed((String)object, (String)object2, (ZendeDexItemDetail)object3);
    }
}
