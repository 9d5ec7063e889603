/*
 * Function1 that casts its argument to NavOptionsBuilder and returns the result of
 * configureNavOptions on ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1;
 * any other argument type throws ClassCastException.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class NavOptionsConfigurer implements Function1 {
    public NavOptionsConfigurer() {}

    @Override
    public final Object invoke(Object obj) {
        return ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1.configureNavOptions((NavOptionsBuilder) obj);
    }

    public NavOptionsConfigurer(int i) {}
}
