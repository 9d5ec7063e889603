/*
 * Wraps ComposableSingletons$Masonry2AboutMeMetricsScreenKt$1.onClick as a no-argument Function0
 * that returns its result, so it can serve as a click callback.
 */
package life.league.aboutme.presentation.home.compose;

import kotlin.jvm.functions.Function0;

public final class AboutMeMetricsScreenHeaderLambda implements Function0 {
    public AboutMeMetricsScreenHeaderLambda() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$Masonry2AboutMeMetricsScreenKt$1.onClick();
    }

    public AboutMeMetricsScreenHeaderLambda(int i) {
    }
}
