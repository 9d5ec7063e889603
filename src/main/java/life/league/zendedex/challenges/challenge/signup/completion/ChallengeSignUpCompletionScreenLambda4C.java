/*
 * Wraps a static callback as a Kotlin Function0. Each invoke calls
 * ComposableSingletons$ChallengeSignUpCompletionScreenKt$4.thirdCallback and returns its result
 * unchanged, and instances hold no state.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class ChallengeSignUpCompletionScreenLambda4C implements Function0 {
    public ChallengeSignUpCompletionScreenLambda4C() {
    }

    @Override
    public final Object invoke() {
        return ComposableSingletons$ChallengeSignUpCompletionScreenKt$4.thirdCallback();
    }

    public ChallengeSignUpCompletionScreenLambda4C(int i) {
    }
}
