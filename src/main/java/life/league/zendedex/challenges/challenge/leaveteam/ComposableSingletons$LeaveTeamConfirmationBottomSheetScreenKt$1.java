/*
 * Composes the leave-team confirmation sheet with fixed sample data: a LeaveTeamUiState built from
 * false and "Test Team", plus two remembered callbacks that only return Unit, all passed to
 * LeaveTeamBottomSheetScreen. The holder class wraps INSTANCE as a composable lambda. The
 * Object-typed invoke unboxes its arguments and hands them to the typed invoke.
 * LeaveTeamPrimaryClickNoOp and LeaveTeamSecondaryClickNoOp call back into the public static
 * methods here.
 */
package life.league.zendedex.challenges.challenge.leaveteam;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1 implements Function2 {
    public static final ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1 INSTANCE = new ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed as a Number, and intValue() recovers $changed before the typed
        // overload runs.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt$1() {
    }

    public static Unit onSecondaryClickNoOp() {
        return invoke$lambda$3$lambda$2();
    }

    public static Unit onPrimaryClickNoOp() {
        return invoke$lambda$1$lambda$0();
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int $changed) {
        // The body is skipped only when the low two bits of $changed equal 2 and the composer
        // allows skipping. For example, $changed 6 gives 6 & 3 = 2 and may skip, while 0 or 1
        // always composes.
        if (($changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key as the composableLambdaInstance call in the holder class, so the
            // trace matches that lambda.
            ComposerKt.traceEventStart(-353446788, $changed, -1, "life.league.zendedex.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt.lambda-1.<anonymous> (LeaveTeamConfirmationBottomSheetScreen.kt:132)");
        }
        LeaveTeamUiState state = new LeaveTeamUiState(false, "Test Team");
        // No-op preview callbacks, remembered across recompositions
        composer.startReplaceGroup(-2075532232);
        Object primaryClick = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // Only the first composition sees the Empty sentinel, so a callback is created and stored
        // once, and recompositions reuse that same instance.
        if (primaryClick == companion.getEmpty()) {
            primaryClick = new LeaveTeamPrimaryClickNoOp(0);
            composer.updateRememberedValue(primaryClick);
        }
        Function0 onPrimaryClick = (Function0) primaryClick;
        // The second callback is read through ComposerRememberHelper under its own key and checked
        // against the same sentinel.
        Object secondaryClick = ComposerRememberHelper.rememberedValueInGroup(composer, -2075530888);
        if (secondaryClick == companion.getEmpty()) {
            secondaryClick = new LeaveTeamSecondaryClickNoOp(0);
            composer.updateRememberedValue(secondaryClick);
        }
        Function0 onSecondaryClick = (Function0) secondaryClick;
        // Closes the group opened before both remembers; the start and end calls must pair or the
        // composer's slots fall out of step.
        composer.endReplaceGroup();
        LeaveTeamConfirmationBottomSheetScreenKt.LeaveTeamBottomSheetScreen(state, onPrimaryClick, onSecondaryClick, null, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
