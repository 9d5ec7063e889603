/*
 * Supplies a newly constructed MasonryRemoteParameters on every call, as a no-argument Function0,
 * so each caller gets its own instance rather than a shared one.
 */
package life.league.aboutme.presentation.home;

import kotlin.jvm.functions.Function0;
import life.league.home.data.models.MasonryRemoteParameters;

public final class AboutMeMetricsTabFactory implements Function0 {
    public AboutMeMetricsTabFactory() {
    }

    @Override
    public final Object invoke() {
        return new MasonryRemoteParameters();
    }

    public AboutMeMetricsTabFactory(int i) {
    }
}
