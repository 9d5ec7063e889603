/*
 * Function0 callback whose invoke returns Unit through
 * ComposableSingletons$TeamInviteFriendsScreenKt$2.noOpFirstAction; the int constructor ignores
 * its argument.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends;

import kotlin.jvm.functions.Function0;

public final class TeamInviteFourthNoOpAction implements Function0 {
    public TeamInviteFourthNoOpAction() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamInviteFriendsScreenKt$2.noOpFirstAction();
    }

    public TeamInviteFourthNoOpAction(int i) {}
}
