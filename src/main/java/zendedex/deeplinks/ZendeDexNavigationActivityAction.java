package zendedex.deeplinks;

import kotlin.jvm.functions.Function4;

import life.league.zendedex.activities.legacy.models.ZendeDexItem;
import life.league.zendedex.navigation.ZendeDexNavigation;

public final class ZendeDexNavigationActivityAction implements Function4 {
    public ZendeDexNavigationActivityAction() {
    }

    /**
     * Arguments must come in the order String, ActivityType, String, String. A mismatch throws
     * ClassCastException before ZendeDexNavigation.a runs.
     */
    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return ZendeDexNavigation.a((String) obj, (ZendeDexItem.ActivityType) obj2, (String) obj3, (String) obj4);
    }

    public ZendeDexNavigationActivityAction(int i) {
    }
}
