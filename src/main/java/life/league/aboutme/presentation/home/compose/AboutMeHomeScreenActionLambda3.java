/*
 * Passes each AboutMeHomeActions it receives to
 * ComposableSingletons$AboutMeHomeScreenKt$3.onAction and returns its result, so that handler can
 * be supplied as a Function1; other argument types throw ClassCastException.
 */
package life.league.aboutme.presentation.home.compose;

import kotlin.jvm.functions.Function1;

import life.league.aboutme.presentation.home.AboutMeHomeActions;

public final class AboutMeHomeScreenActionLambda3 implements Function1 {
    public AboutMeHomeScreenActionLambda3() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$AboutMeHomeScreenKt$3.onAction((AboutMeHomeActions) p0);
    }

    public AboutMeHomeScreenActionLambda3(int i) {
    }
}
