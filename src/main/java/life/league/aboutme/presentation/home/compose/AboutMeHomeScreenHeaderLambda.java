/*
 * Wraps ComposableSingletons$AboutMeHomeScreenHeaderKt$1.onClick as a no-argument Function0 that
 * returns whatever onClick returns, for use as a click callback.
 */
package life.league.aboutme.presentation.home.compose;

import kotlin.jvm.functions.Function0;

public final class AboutMeHomeScreenHeaderLambda implements Function0 {
    public AboutMeHomeScreenHeaderLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$AboutMeHomeScreenHeaderKt$1.onClick();
    }

    public AboutMeHomeScreenHeaderLambda(int i) {
    }
}
