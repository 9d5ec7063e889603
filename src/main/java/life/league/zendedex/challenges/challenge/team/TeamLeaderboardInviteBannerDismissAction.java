/*
 * Wraps onBannerDismissNoOp of ComposableSingletons$TeamLeaderboardInviteBannerKt$1 as a
 * no-argument Kotlin function; invoke keeps no state and returns that call's result.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamLeaderboardInviteBannerDismissAction implements Function0 {
    public TeamLeaderboardInviteBannerDismissAction() {}

    @Override
    public final Object invoke() {
        return ComposableSingletons$TeamLeaderboardInviteBannerKt$1.onBannerDismissNoOp();
    }

    public TeamLeaderboardInviteBannerDismissAction(int i) {}
}
