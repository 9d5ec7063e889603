/*
 * Skip callback remembered by ChallengeSignUpCompletionLambda4; invoke returns onSkip(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class TeamCompletionSkipAction implements Function0 {
    public TeamCompletionSkipAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda4.onSkip();
    }

    public TeamCompletionSkipAction(int i) {}
}
