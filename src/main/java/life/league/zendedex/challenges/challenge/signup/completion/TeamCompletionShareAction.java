/*
 * Share callback remembered by ChallengeSignUpCompletionLambda4; invoke returns onShare(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class TeamCompletionShareAction implements Function0 {
    public TeamCompletionShareAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda4.onShare();
    }

    public TeamCompletionShareAction(int i) {}
}
