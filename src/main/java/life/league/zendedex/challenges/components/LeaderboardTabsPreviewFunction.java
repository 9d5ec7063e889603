/*
 * Passes a selected tab to onPreviewTabSelected as a Kotlin Function1; invoke casts its argument
 * to LeaderboardTab and returns the result of the call.
 */
package life.league.zendedex.challenges.components;

import kotlin.jvm.functions.Function1;

public final class LeaderboardTabsPreviewFunction implements Function1 {
    public LeaderboardTabsPreviewFunction() {}

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletons$LeaderboardTabsKt$1.onPreviewTabSelected((LeaderboardTab) obj);
    }

    public LeaderboardTabsPreviewFunction(int i) {}
}
