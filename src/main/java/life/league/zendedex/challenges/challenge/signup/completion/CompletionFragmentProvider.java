/*
 * Function0 whose invoke returns
 * ChallengeSignUpCompletionFragment.getChallengesNavigationRouter(); both constructors ignore
 * their input, so every instance behaves the same.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

public final class CompletionFragmentProvider implements Function0 {
    public CompletionFragmentProvider() {}

    @Override
    public final Object invoke() {
        return ChallengeSignUpCompletionFragment.getChallengesNavigationRouter();
    }

    public CompletionFragmentProvider(int i) {}
}
