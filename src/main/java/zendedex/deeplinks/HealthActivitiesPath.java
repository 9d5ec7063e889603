/*
 * A Kotlin Function2 that casts both arguments to Boolean and returns
 * ZendeDexPaths.HealthActivities.a for them; any other argument type throws ClassCastException.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function2;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class HealthActivitiesPath implements Function2 {
    public HealthActivitiesPath() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ZendeDexDeepLinker.ZendeDexPaths.HealthActivities.a((Boolean) obj, (Boolean) obj2);
    }

    public HealthActivitiesPath(int i) {
    }
}
