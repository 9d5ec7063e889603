/*
 * View callback remembered by ChallengeSignUpCompletionLambda3; invoke returns onView(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionViewAction implements Function0 {
    public CompletionViewAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda3.onView();
    }

    public CompletionViewAction(int i) {}
}
