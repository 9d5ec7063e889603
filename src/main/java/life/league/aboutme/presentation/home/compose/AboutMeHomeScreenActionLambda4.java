/*
 * Hands each AboutMeHomeActions it receives to ComposableSingletons$AboutMeHomeScreenKt$4.onAction
 * and returns its result, so that handler fits where a Function1 is expected; other argument types
 * throw ClassCastException.
 */
package life.league.aboutme.presentation.home.compose;

import kotlin.jvm.functions.Function1;

import life.league.aboutme.presentation.home.AboutMeHomeActions;

public final class AboutMeHomeScreenActionLambda4 implements Function1 {
    public AboutMeHomeScreenActionLambda4() {
    }

    @Override
    public final Object invoke(Object p0) {
        return ComposableSingletons$AboutMeHomeScreenKt$4.onAction((AboutMeHomeActions) p0);
    }

    public AboutMeHomeScreenActionLambda4(int i) {
    }
}
