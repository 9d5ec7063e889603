package life.league.aboutme.presentation.home;

import kotlin.jvm.functions.Function0;

public final class AboutMeMetricsTabFactory implements Function0 {
    public AboutMeMetricsTabFactory() {
    }

    @Override
    public final Object invoke() {
        // Takes no input and returns the default remote parameters on each call.
        return AboutMeMetricsTab.defaultMasonryRemoteParameters();
    }

    public AboutMeMetricsTabFactory(int i) {
    }
}
