/*
 * Draws ErrorScreen with a null first argument and an action that does nothing, as the body of the
 * composable lambda held in ComposableSingletons$ErrorScreenKt.lambda_1. The generic invoke
 * unpacks the composer and change flags and forwards them to the typed invoke, which may skip,
 * wraps its work in trace events, and remembers one ErrorScreenAction for its slot.
 */
package life.league.featureflag.internal.ui;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$ErrorScreenKt$1 implements Function2 {
    public static final ComposableSingletons$ErrorScreenKt$1 INSTANCE = new ComposableSingletons$ErrorScreenKt$1();

    public ComposableSingletons$ErrorScreenKt$1() {
    }

    /**
     * Called by ErrorScreenAction.invoke; it always returns Unit.INSTANCE and has no other effect.
     */
    public static Unit previewAction() {
        return invoke$lambda$1$lambda$0();
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed are 2 and the composer is skipping, the earlier output
        // is kept and nothing below runs.
        if (($changed & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key 521859493 is the same one lambda_1 is registered under.
            ComposerKt.traceEventStart(521859493, $changed, -1, "life.league.featureflag.internal.ui.ComposableSingletons$ErrorScreenKt.lambda-1.<anonymous> (ErrorScreen.kt:71)");
        }
        // Remember the no-op action across recompositions
        $composer.startReplaceGroup(-199790038);
        Object action = $composer.rememberedValue();
        if (action == Composer.Companion.getEmpty()) {
            action = new ErrorScreenAction(0);
            $composer.updateRememberedValue(action);
        }
        Function0 onAction = (Function0) action;
        $composer.endReplaceGroup();
        ErrorScreenKt.ErrorScreen(null, onAction, $composer, 48, 1);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
