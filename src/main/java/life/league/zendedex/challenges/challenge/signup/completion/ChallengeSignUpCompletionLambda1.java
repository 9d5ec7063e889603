/*
 * Composable body that, whenever it runs, emits nothing between its trace start and end, and skips
 * its whole group when Compose allows skipping.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ChallengeSignUpCompletionLambda1 implements Function2 {
    public static final ChallengeSignUpCompletionLambda1 INSTANCE = new ChallengeSignUpCompletionLambda1();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes the change flags and delegates to the typed overload, then returns Unit as
        // Function2 requires.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // ($changed & 3) ^ 2 is zero only when the low two bits are binary 10; for example,
        // $changed = 2 gives 0, and if composer.getSkipping() is also true the else branch skips,
        // while $changed = 0 gives 2 and forces the body to run.
        if ((($changed & 3) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // This key equals the one ChallengeSignUpCompletionScreenLambdas.lambda_1 uses for
                // this singleton.
                ComposerKt.traceEventStart(1443302136, $changed, -1, "life.league.zendedex.challenges.challenge.signup.completion.ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda-1.<anonymous> (ChallengeSignUpCompletionScreen.kt:142)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public ChallengeSignUpCompletionLambda1() {}
}
