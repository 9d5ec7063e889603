/*
 * Wraps SelectTeamAvatarScreenKt.doNothing() as a Function0 and returns its result each time
 * invoke runs; the int constructor ignores its argument.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar;

import kotlin.jvm.functions.Function0;

public final class SelectTeamAvatarScreenFunction implements Function0 {

    public SelectTeamAvatarScreenFunction() {
    }

    @Override
    public final Object invoke() {
        return SelectTeamAvatarScreenKt.doNothing();
    }

    public SelectTeamAvatarScreenFunction(int i) {
    }
}
