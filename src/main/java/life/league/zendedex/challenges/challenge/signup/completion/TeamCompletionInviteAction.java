/*
 * Invite callback remembered by ChallengeSignUpCompletionLambda4; invoke returns its onInvite()
 * result, a Unit no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class TeamCompletionInviteAction implements Function0 {
    public TeamCompletionInviteAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda4.onInvite();
    }

    public TeamCompletionInviteAction(int i) {}
}
