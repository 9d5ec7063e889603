/*
 * View callback remembered by ChallengeSignUpCompletionLambda4; invoke returns onView(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class TeamCompletionViewAction implements Function0 {
    public TeamCompletionViewAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda4.onView();
    }

    public TeamCompletionViewAction(int i) {}
}
