/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.StandaloneActivities.a(), letting that
 * path be passed as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class StandaloneActivitiesPath implements Function0 {
    public StandaloneActivitiesPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.StandaloneActivities.a();
    }

    public StandaloneActivitiesPath(int i) {
    }
}
