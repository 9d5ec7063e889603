/*
 * Composable body that shows the sign-up success page title as GenesisText in the BASE_EMPHASIZED
 * style, and skips its group when Compose reports nothing changed and skipping is allowed.
 */
package life.league.zendedex.challenges.challenge.signup.completion;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.typography.text.GenesisTextKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.zendedex.R;

final class ChallengeSignUpCompletionLambda2 implements Function2 {
    public static final ChallengeSignUpCompletionLambda2 INSTANCE = new ChallengeSignUpCompletionLambda2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // Runs the body unless the low two bits of $changed are binary 10 and the composer is
        // skipping; for example, $changed = 0 always runs it.
        if ((($changed & 3) ^ 2) != 0 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Same key as ChallengeSignUpCompletionScreenLambdas.lambda_2 passes to
                // composableLambdaInstance.
                ComposerKt.traceEventStart(-1363913105, $changed, -1, "life.league.zendedex.challenges.challenge.signup.completion.ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda-2.<anonymous> (ChallengeSignUpCompletionScreen.kt:164)");
            }
            // stringResource resolves the title through the current composer, so the text follows
            // the active resources; the trailing integers are passed to GenesisText__rcOaa0
            // unchanged.
            GenesisTextKt.GenesisText__rcOaa0(StringResources_androidKt.stringResource(R.string.challenge_sign_up_success_page_title, composer, 0), null, GenesisTextStyle.BASE_EMPHASIZED, 0, 0, null, null, null, composer, 384, 250);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping reuses the text already emitted for this group.
            composer.skipToGroupEnd();
        }
    }

    public ChallengeSignUpCompletionLambda2() {}
}
