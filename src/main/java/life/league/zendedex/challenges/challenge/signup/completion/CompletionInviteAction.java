/*
 * Invite callback remembered by ChallengeSignUpCompletionLambda3; invoke returns onInvite(), a
 * Unit no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionInviteAction implements Function0 {
    public CompletionInviteAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda3.onInvite();
    }

    public CompletionInviteAction(int i) {}
}
