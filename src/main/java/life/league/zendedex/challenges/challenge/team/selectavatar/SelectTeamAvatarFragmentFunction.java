/*
 * Calls SelectTeamAvatarFragment.viewModelParameters() on every invoke and exposes it as a
 * Function0.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar;

import kotlin.jvm.functions.Function0;

public final class SelectTeamAvatarFragmentFunction implements Function0 {

    public SelectTeamAvatarFragmentFunction() {
    }

    @Override
    public final Object invoke() {
        return SelectTeamAvatarFragment.viewModelParameters();
    }

    /**
     * The int argument is ignored, so this builds the same instance as the no-argument
     * constructor.
     */
    public SelectTeamAvatarFragmentFunction(int i) {
    }
}
