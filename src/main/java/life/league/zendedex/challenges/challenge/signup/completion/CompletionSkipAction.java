/*
 * Skip callback remembered by ChallengeSignUpCompletionLambda3; invoke returns onSkip(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionSkipAction implements Function0 {
    public CompletionSkipAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda3.onSkip();
    }

    public CompletionSkipAction(int i) {}
}
