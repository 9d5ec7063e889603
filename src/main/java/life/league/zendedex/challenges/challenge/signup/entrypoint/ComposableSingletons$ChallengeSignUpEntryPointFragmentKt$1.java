/*
 * Composable content that shows only the library progress bar. The boxed invoke unwraps the
 * Integer and delegates to the int overload, which either draws or skips.
 */
package life.league.zendedex.challenges.challenge.signup.entrypoint;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.progress.GenesisIndeterminateProgressBarKt;

final class ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Single shared instance, which the holder class wraps into its composable lambda.
     */
    public static final ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1 INSTANCE = new ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1();

    public ComposableSingletons$ChallengeSignUpEntryPointFragmentKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the flags, so a null Integer here would throw before any drawing.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Draws unless the low two bits of i equal 2 and the composer allows skipping. For
        // example, i = 2 gives 2 & 3 = 2, so a skipping composer skips, while i = 0 always draws.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace key matches the key used when the lambda is registered in the holder
                // class.
                ComposerKt.traceEventStart(-1869789170, i, -1, "life.league.zendedex.challenges.challenge.signup.entrypoint.ComposableSingletons$ChallengeSignUpEntryPointFragmentKt.lambda-1.<anonymous> (ChallengeSignUpEntryPointFragment.kt:33)");
            }
            // All visible output comes from this one library call, with null, 0L, 0 and 3 passed
            // as given.
            GenesisIndeterminateProgressBarKt.GenesisCenteredIntermittentProgressBar_iJQMabo(null, 0L, composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Reached only when skipping applies, so the previously composed output is kept.
        composer.skipToGroupEnd();
    }
}
