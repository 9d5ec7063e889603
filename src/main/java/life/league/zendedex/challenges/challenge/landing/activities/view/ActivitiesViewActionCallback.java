/*
 * Adapts a static call to Function1 for activities view actions: invoke casts its argument to
 * ChallengeLandingActivitiesViewAction and returns the call's result; other types throw
 * ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction;

public final class ActivitiesViewActionCallback implements Function1 {
    public ActivitiesViewActionCallback() {}

    public ActivitiesViewActionCallback(int i) {}

    @Override
    public final Object invoke(Object action) {
        return ComposableSingletons$ChallengeActivityViewKt$2.a((ChallengeLandingActivitiesViewAction) action);
    }
}
