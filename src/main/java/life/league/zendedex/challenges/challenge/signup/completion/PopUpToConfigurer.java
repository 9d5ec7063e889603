/*
 * Function1 that casts its argument to PopUpToBuilder and returns popUpToInclusive from
 * ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1; any other type throws
 * ClassCastException.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class PopUpToConfigurer implements Function1 {
    public PopUpToConfigurer() {}

    @Override
    public final Object invoke(Object obj) {
        return ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1.popUpToInclusive((PopUpToBuilder) obj);
    }

    public PopUpToConfigurer(int i) {}
}
