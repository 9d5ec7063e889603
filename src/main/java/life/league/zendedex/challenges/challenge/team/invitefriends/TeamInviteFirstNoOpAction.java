/*
 * Function0 callback whose invoke returns Unit through
 * ComposableSingletons$TeamInviteFriendsScreenKt$1.noOpFirstAction; the int constructor ignores
 * its argument.
 */
package life.league.zendedex.challenges.challenge.team.invitefriends;

import kotlin.jvm.functions.Function0;

public final class TeamInviteFirstNoOpAction implements Function0 {
    public TeamInviteFirstNoOpAction() {}

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ComposableSingletons$TeamInviteFriendsScreenKt$1.noOpFirstAction();
    }

    public TeamInviteFirstNoOpAction(int i) {}
}
