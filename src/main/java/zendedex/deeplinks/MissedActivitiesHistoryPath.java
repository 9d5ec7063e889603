/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.MissedActivitiesHistory.a(), letting that
 * path be passed as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class MissedActivitiesHistoryPath implements Function0 {
    public MissedActivitiesHistoryPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.MissedActivitiesHistory.a();
    }

    public MissedActivitiesHistoryPath(int i) {
    }
}
