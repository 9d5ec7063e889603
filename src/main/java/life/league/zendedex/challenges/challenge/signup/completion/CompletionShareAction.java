/*
 * Share callback remembered by ChallengeSignUpCompletionLambda3; invoke returns onShare(), a Unit
 * no-op, and the int constructor argument is ignored.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionShareAction implements Function0 {
    public CompletionShareAction() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionLambda3.onShare();
    }

    public CompletionShareAction(int i) {}
}
