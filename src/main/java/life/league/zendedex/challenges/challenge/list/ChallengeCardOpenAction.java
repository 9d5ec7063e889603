/*
 * Maps a card model to the value ChallengesTabScreenKt.challengeKey returns for it. invoke casts
 * its argument, so anything other than a ChallengeCardUiModel throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.list;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.list.models.ChallengeCardUiModel;

public final class ChallengeCardOpenAction implements Function1 {
    public ChallengeCardOpenAction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        ChallengeCardUiModel challengeCardUiModel = (ChallengeCardUiModel) p0;
        return ChallengesTabScreenKt.challengeKey(challengeCardUiModel);
    }

    /**
     * The int argument is ignored and exists only as a second constructor shape.
     */
    public ChallengeCardOpenAction(int i) {
    }
}
