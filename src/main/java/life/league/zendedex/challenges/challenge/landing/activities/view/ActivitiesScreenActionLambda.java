/*
 * Adapts a static call to Function1 for activities view actions: invoke casts its argument to
 * ChallengeLandingActivitiesViewAction and returns the call's result; any other type throws
 * ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction;

public final class ActivitiesScreenActionLambda implements Function1 {
    public ActivitiesScreenActionLambda() {}

    public ActivitiesScreenActionLambda(int i) {}

    @Override
    public final Object invoke(Object action) {
        return ComposableSingletons$ChallengeLandingActivitiesScreenKt$1.a((ChallengeLandingActivitiesViewAction) action);
    }
}
