/*
 * Supplies TeamLandingScreenKt.createMutableIntState as a no-argument Kotlin function; each invoke
 * returns that call's result and keeps no state.
 */
package life.league.zendedex.challenges.challenge.team;

import kotlin.jvm.functions.Function0;

public final class TeamLandingScreenIntStateAction implements Function0 {
    public TeamLandingScreenIntStateAction() {}

    @Override
    public final Object invoke() {
        return TeamLandingScreenKt.createMutableIntState();
    }

    public TeamLandingScreenIntStateAction(int i) {}
}
