/*
 * Renders OrderNewCardSuccessScreen with a fixed setup: a remembered OrderNewCardSuccessUnitAction
 * as its first argument and R.drawable.ic_confirmation as the drawable. The remaining values are
 * passed as given. The callback goes through runUnitAction to a private helper that only returns
 * Unit, so it does nothing. INSTANCE is what ComposableSingletons$OrderNewCardSuccessScreenKt
 * wraps as lambda_1.
 */
package life.league.wallet.ordernewcard.success;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.wallet.R;

final class ComposableSingletons$OrderNewCardSuccessScreenKt$1 implements Function2 {
    public static final ComposableSingletons$OrderNewCardSuccessScreenKt$1 INSTANCE = new ComposableSingletons$OrderNewCardSuccessScreenKt$1();

    private static final Unit invoke$lambda$1$lambda$0() {
        return Unit.INSTANCE;
    }

    // Accessor used by the remembered callback class.
    public static Unit runUnitAction() {
        return invoke$lambda$1$lambda$0();
    }

    public ComposableSingletons$OrderNewCardSuccessScreenKt$1() {
    }

    /**
     * Unboxes the changed flags from Number and delegates; it always returns Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skipped only when the flags' low two bits equal 2 and the composer allows skipping;
        // otherwise the body runs.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114986106, i, -1, "life.league.wallet.ordernewcard.success.ComposableSingletons$OrderNewCardSuccessScreenKt.lambda-1.<anonymous> (OrderNewCardSuccessScreen.kt:81)");
            }
            composer.startReplaceGroup(208580996);
            Object remembered = composer.rememberedValue();
            // The action is created only while the slot is empty, so recompositions reuse one
            // callback instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new OrderNewCardSuccessUnitAction(0);
                composer.updateRememberedValue(remembered);
            }
            Function0 onAction = (Function0) remembered;
            // Closes the group opened for the remembered slot; the start and end calls must stay
            // balanced.
            composer.endReplaceGroup();
            OrderNewCardSuccessScreenKt.OrderNewCardSuccessScreen(onAction, null, R.drawable.ic_confirmation, 0, composer, 6, 10);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
