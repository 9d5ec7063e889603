/*
 * Wraps a static call as a Kotlin one-argument function: invoke casts its argument to
 * ChallengeDetailsUiModel and returns that call's result unchanged.
 */
package life.league.zendedex.challenges.challenge.landing;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.usecase.models.ChallengeDetailsUiModel;

public final class ChallengeDetailsLambda implements Function1 {
    public ChallengeDetailsLambda() {}

    public ChallengeDetailsLambda(int i) {}

    @Override
    public final Object invoke(Object details) {
        return ComposableSingletons$ChallengeLandingScreenKt$2.c((ChallengeDetailsUiModel) details);
    }
}
