/*
 * Wraps a static view-action handler as a one-argument Kotlin function. invoke casts its argument
 * to ChallengeLandingActivitiesViewAction and returns the handler's result. A null argument passes
 * the cast; any other type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.landing.activityhistory.view;

import kotlin.jvm.functions.Function1;

import life.league.zendedex.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction;

public final class ActivityHistoryActionFunction implements Function1 {
    public ActivityHistoryActionFunction() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ComposableSingletons$ActivityHistoryScreenKt$1.onViewAction((ChallengeLandingActivitiesViewAction) obj);
    }

    /**
     * Ignores its int argument and builds the same object as the no-argument constructor.
     */
    public ActivityHistoryActionFunction(int i) {
    }
}
