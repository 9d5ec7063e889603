/*
 * Function0 whose invoke returns getUnit() from
 * ChallengeSignUpCompletionFragment$onCreateView$1$1; the int constructor argument is unused.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionViewCreator implements Function0 {
    public CompletionViewCreator() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionFragment$onCreateView$1$1.getUnit();
    }

    public CompletionViewCreator(int i) {}
}
