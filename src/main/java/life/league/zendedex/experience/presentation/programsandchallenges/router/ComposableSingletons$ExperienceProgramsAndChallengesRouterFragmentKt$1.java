/*
 * Composable body that draws a centred indeterminate progress bar.
 * ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt wraps the shared INSTANCE
 * under key -1817642250. It runs the body or skips it depending on the change bits and the
 * composer's skipping state.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.router;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.compose.component.progress.GenesisIndeterminateProgressBarKt;

final class ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1 implements Function2 {
    public static final ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1 INSTANCE = new ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1();

    public ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt$1() {
    }

    /**
     * Untyped entry point: unboxes the change mask through Number, so any numeric type is
     * accepted, then runs the typed overload and returns Unit.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The lambda has no parameters, so only the low two bits of $changed decide; any value there
     * other than 2, e.g. $changed = 1 giving 1, forces the body to run even when skipping is
     * allowed.
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // Skip when nothing changed and the composer allows skipping
        if ((($changed & 3) != 2 || !$composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                // The key -1817642250 matches the one lambda_1 is registered under, tying trace
                // events to that lambda.
                ComposerKt.traceEventStart(-1817642250, $changed, -1, "life.league.zendedex.experience.presentation.programsandchallenges.router.ComposableSingletons$ExperienceProgramsAndChallengesRouterFragmentKt.lambda-1.<anonymous> (ExperienceProgramsAndChallengesRouterFragment.kt:28)");
            }
            // The final mask 3 (binary 11) asks the callee to apply its own defaults for its first
            // two parameters.
            GenesisIndeterminateProgressBarKt.GenesisCenteredIntermittentProgressBar_iJQMabo(null, 0L, $composer, 0, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Leaves what the previous run emitted in place instead of emitting the progress bar
            // again.
            $composer.skipToGroupEnd();
        }
    }
}
