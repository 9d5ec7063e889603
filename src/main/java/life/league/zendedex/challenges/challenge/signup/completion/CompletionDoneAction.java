/*
 * Done callback remembered by ChallengeSignUpCompletionLambda3; invoke returns onDone(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionDoneAction implements Function0 {
    public CompletionDoneAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda3.onDone();
    }

    public CompletionDoneAction(int i) {}
}
