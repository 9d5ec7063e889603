/*
 * Adapts a static call that takes a LazyListScope to Function1: invoke casts its argument to
 * LazyListScope and returns what that call returns.
 */
package life.league.zendedex.challenges.challenge.landing.activities.view;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class ActivitiesLazyListLambda implements Function1 {
    public ActivitiesLazyListLambda() {}

    public ActivitiesLazyListLambda(int i) {}

    @Override
    public final Object invoke(Object scope) {
        return ComposableSingletons$ChallengeLandingActivitiesScreenKt$2.a((LazyListScope) scope);
    }
}
