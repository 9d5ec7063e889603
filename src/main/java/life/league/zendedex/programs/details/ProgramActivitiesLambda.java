/*
 * Adapts the static programActivities call to Function0, so every invoke returns its result
 * unchanged.
 */
package life.league.zendedex.programs.details;

import kotlin.jvm.functions.Function0;

public final class ProgramActivitiesLambda implements Function0 {
    public ProgramActivitiesLambda() {}

    @Override
    public final Object invoke() {
        return HealthProgramScreenKt.programActivities();
    }

    public ProgramActivitiesLambda(int i) {}
}
