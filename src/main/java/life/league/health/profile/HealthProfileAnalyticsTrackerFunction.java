/*
 * Function0 whose invoke calls HealthProfileFragment.getAnalyticsTracker() on each call and
 * returns the tracker it yields.
 */
package life.league.health.profile;

import kotlin.jvm.functions.Function0;

public final class HealthProfileAnalyticsTrackerFunction implements Function0 {
    public HealthProfileAnalyticsTrackerFunction() {
    }

    @Override
    public final Object invoke() {
        return HealthProfileFragment.getAnalyticsTracker();
    }

    public HealthProfileAnalyticsTrackerFunction(int i) {
    }
}
