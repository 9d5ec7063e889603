package zendedex.deeplinks;

import kotlin.jvm.functions.Function4;

import life.league.zendedex.activities.legacy.models.ZendeDexItem;
import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class ZendeDexActivityRouterPath implements Function4 {
    public ZendeDexActivityRouterPath() {
    }

    /**
     * Arguments must come in the order String, ActivityType, String, String. Any other order
     * throws ClassCastException before ZendeDexActivityRouter.a() runs.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ZendeDexDeepLinker.ZendeDexPaths.ZendeDexActivityRouter.a((String) obj, (ZendeDexItem.ActivityType) obj2, (String) obj3, (String) obj4);
    }

    public ZendeDexActivityRouterPath(int i) {
    }
}
