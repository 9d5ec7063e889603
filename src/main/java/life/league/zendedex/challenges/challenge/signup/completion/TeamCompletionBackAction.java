/*
 * Back callback remembered by ChallengeSignUpCompletionLambda4; invoke returns onBack(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class TeamCompletionBackAction implements Function0 {
    public TeamCompletionBackAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda4.onBack();
    }

    public TeamCompletionBackAction(int i) {}
}
