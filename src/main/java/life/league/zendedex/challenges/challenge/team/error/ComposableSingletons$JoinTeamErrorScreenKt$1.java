/*
 * Renders the join-team error screen with fixed content, as a composable Function2 of a Composer
 * and change flags. The boxed invoke unboxes the flags and delegates to the composable invoke.
 * That method builds an error state from the DEFAULT title and message resource ids, remembers one
 * retry callback across recompositions, and passes both to JoinTeamErrorScreen. The shared
 * INSTANCE is the body that the singleton holder wraps.
 */
package life.league.zendedex.challenges.challenge.team.error;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$JoinTeamErrorScreenKt$1 implements Function2<Composer, Integer, Unit> {
    /**
     * Single stateless instance shared through the holder's lambda_1.
     */
    public static final ComposableSingletons$JoinTeamErrorScreenKt$1 INSTANCE = new ComposableSingletons$JoinTeamErrorScreenKt$1();

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    // Accessor for the no-op callback lambda, used by JoinTeamErrorRetryCallback.
    public static Unit noOp() {
        return invoke$lambda$1$lambda$0();
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // A null num throws NullPointerException when it is unboxed.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public ComposableSingletons$JoinTeamErrorScreenKt$1() {
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer reports it
        // may skip. In that case skipToGroupEnd keeps the previous output.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1848375846, $changed, -1, "life.league.zendedex.challenges.challenge.team.error.ComposableSingletons$JoinTeamErrorScreenKt.lambda-1.<anonymous> (JoinTeamErrorScreen.kt:113)");
            }
            JoinTeamErrorUiState message = new JoinTeamErrorUiState(JoinTeamErrorUiState.Companion.getDEFAULT().getTitleResId(), JoinTeamErrorUiState.Companion.getDEFAULT().getMessageResId(), "Terminators");
            $composer.startReplaceGroup(469315791);
            Object it$iv$iv = $composer.rememberedValue();
            // The callback is created only when the slot holds the Empty sentinel, which happens
            // on first composition. Later recompositions reuse the stored instance, so the
            // callback passed to the screen keeps the same identity.
            if (it$iv$iv == Composer.Companion.getEmpty()) {
                it$iv$iv = new JoinTeamErrorRetryCallback(0);
                $composer.updateRememberedValue(it$iv$iv);
            }
            Function0 onErrorAcknowledged = (Function0) it$iv$iv;
            $composer.endReplaceGroup();
            JoinTeamErrorScreenKt.JoinTeamErrorScreen(message, onErrorAcknowledged, null, $composer, 48, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
