/*
 * Supplies a points system on demand: each invoke forwards to
 * ActivityLegacyComponentImpl.createPointsSystem and returns its result.
 */
package life.league.healthjourney.activities.legacy.di;

import kotlin.jvm.functions.Function0;

public final class ActivityLegacyComponentGetter implements Function0 {
    public ActivityLegacyComponentGetter() {}

    /**
     * The int argument is ignored.
     */
    public ActivityLegacyComponentGetter(int i) {}

    @Override
    public final Object invoke() {
        return ActivityLegacyComponentImpl.createPointsSystem();
    }
}
