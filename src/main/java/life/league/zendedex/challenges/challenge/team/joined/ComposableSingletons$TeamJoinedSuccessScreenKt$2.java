/*
 * Builds TeamJoinedSuccessScreen with one remembered do-nothing callback, as a static composable
 * body that the holder class wraps into lambda_2. The callback is a TeamJoinedNoOpAction, whose
 * invoke calls noOpAction here, and that call ends in a private helper returning Unit.
 */
package life.league.zendedex.challenges.challenge.team.joined;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$TeamJoinedSuccessScreenKt$2 implements Function2 {
    public static final ComposableSingletons$TeamJoinedSuccessScreenKt$2 INSTANCE = new ComposableSingletons$TeamJoinedSuccessScreenKt$2();

    // Bridge from the raw Function2 interface to the typed composable body.
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when (i & 3) == 2 and the composer is skipping. For example, i
        // = 2 while skipping jumps to the group end, and i = 1 runs the body.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(987140985, i, -1, "life.league.zendedex.challenges.challenge.team.joined.ComposableSingletons$TeamJoinedSuccessScreenKt.lambda-2.<anonymous> (TeamJoinedSuccessScreen.kt:114)");
            }
            composer.startReplaceGroup(1744379859);
            Object objRememberedValue = composer.rememberedValue();
            // The empty sentinel marks the first composition, so the action is created and stored
            // once. Later passes reuse the stored instance.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new TeamJoinedNoOpAction(0);
                composer.updateRememberedValue(objRememberedValue);
            }
            // Closes the replace group around the remembered callback before the screen is called,
            // so the group start and end stay paired.
            composer.endReplaceGroup();
            TeamJoinedSuccessScreenKt.TeamJoinedSuccessScreen((Function0) objRememberedValue, null, composer, 6, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public ComposableSingletons$TeamJoinedSuccessScreenKt$2() {}

    public static Unit noOpAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }
}
