/*
 * Exposes the create-team navigation graph resource id through a static getter.
 */
package life.league.zendedex.challenges.challenge.team.createteam;

import life.league.zendedex.R;

public final class CreateTeamViewModelKt {

    /**
     * Read once, when the class initializes.
     */
    private static final int CREATE_TEAM_NAV_GRAPH_ID = R.id.createTeamNavigationFlow;

    public static final int getCREATE_TEAM_NAV_GRAPH_ID() {
        return CREATE_TEAM_NAV_GRAPH_ID;
    }

}
