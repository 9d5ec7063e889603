/*
 * Composes the leave-team success sheet with the fixed team name "Test Team" and one remembered
 * callback that only returns Unit. The holder class wraps INSTANCE as a composable lambda, and the
 * Object-typed invoke unboxes its arguments for the typed one. LeaveTeamSuccessNoOpAction calls
 * back into onActionNoOp.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1 implements Function2 {
    public static final ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1 INSTANCE = new ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt$1() {
    }

    public static Unit onActionNoOp() {
        return invoke$lambda$1$lambda$0();
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // This is the skip test inverted: the body runs unless the low two bits of $changed are 2
        // and the composer can skip. For example, $changed 2 with skipping on goes to
        // skipToGroupEnd.
        if (($changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1684785688, $changed, -1, "life.league.zendedex.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt.lambda-1.<anonymous> (LeaveTeamSuccessBottomSheetDialogScreen.kt:77)");
            }
            composer.startReplaceGroup(76384796);
            Object action = composer.rememberedValue();
            // Only the first composition sees the Empty sentinel and stores a new callback;
            // recompositions get the stored one back.
            if (action == Composer.Companion.getEmpty()) {
                action = new LeaveTeamSuccessNoOpAction(0);
                composer.updateRememberedValue(action);
            }
            Function0 onAction = (Function0) action;
            // Pairs with startReplaceGroup above and must run before the screen call, so the
            // remembered slot stays in its own group.
            composer.endReplaceGroup();
            LeaveTeamSuccessBottomSheetDialogScreenKt.LeaveTeamSuccessBottomSheetScreen("Test Team", onAction, null, composer, 54, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
