/*
 * A Kotlin Function0 whose invoke returns ZendeDexPaths.CompletedActivitiesHistory.a(), letting
 * that path be passed as a no-argument callback.
 */
package zendedex.deeplinks;

import kotlin.jvm.functions.Function0;

import life.league.zendedex.navigation.ZendeDexDeepLinker;

public final class CompletedActivitiesHistoryPath implements Function0 {
    public CompletedActivitiesHistoryPath() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ZendeDexDeepLinker.ZendeDexPaths.CompletedActivitiesHistory.a();
    }

    public CompletedActivitiesHistoryPath(int i) {
    }
}
