/*
 * Forwards each AboutMeHomeActions it receives to
 * ComposableSingletons$AboutMeHomeScreenKt$2.onAction and returns that result, letting the handler
 * be passed as a Function1; other argument types throw ClassCastException.
 */
package life.league.aboutme.presentation.home.compose;

import kotlin.jvm.functions.Function1;

import life.league.aboutme.presentation.home.AboutMeHomeActions;

public final class AboutMeHomeScreenActionLambda2 implements Function1 {
    public AboutMeHomeScreenActionLambda2() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$AboutMeHomeScreenKt$2.onAction((AboutMeHomeActions) p0);
    }

    public AboutMeHomeScreenActionLambda2(int i) {
    }
}
