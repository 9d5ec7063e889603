package life.league.zendedex.challenges.challenge.landing.leaderboard;

import life.league.core.observable.Loaded;
import life.league.core.observable.State;
import life.league.zendedex.challenges.challenge.usecase.models.LeaderboardUiModel;

public final class ChallengeLandingLeaderboardViewModelKt {
    /**
     * Only a Loaded state whose total strictly exceeds peekCount gives true. With peekCount 5, a
     * total of 6 shows the button and a total of 5 does not. Any other state, or null, gives
     * false.
     */
    static final boolean showViewAllParticipantsButton(State<LeaderboardUiModel> leaderboard, int peekCount) {
        if (leaderboard instanceof Loaded) {
            return ((LeaderboardUiModel) ((Loaded) leaderboard).getData()).getTotalParticipantsCount() > peekCount;
        }
        return false;
    }
}
