/*
 * Renders RemovalConfirmationBanner with two fixed booleans and two callbacks that do nothing,
 * storing the callbacks in the composition so recompositions reuse the same objects. The static
 * helpers emptyAction and emptyBooleanAction both return Unit. RemovalEmptyAction and
 * RemovalBooleanCallback call back into those helpers.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.aboutme.presentation.home.ComposerRememberHelper;

final class ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1 implements Function2 {
    public static final ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1 INSTANCE = new ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1();

    public ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only if the low two bits of i equal 2 and skipping is allowed. For
        // example, i = 2 skips, while i = 3 gives 3 and composes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-254205652, i, -1, "life.league.zendedex.activities.legacy.ui.removal.ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt.lambda-1.<anonymous> (ZendeDexRemovalConfirmationBottomSheetDialog.kt:54)");
        }
        // Both remembered slots sit inside this replace group, and it is closed only after the
        // second lookup. Keep the start and end paired, or the composer's group structure breaks.
        composer.startReplaceGroup(-280826528);
        Object objRememberedValue = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        // The empty sentinel appears only on first composition. Only then is a new callback built
        // and stored, and later passes get the stored object back.
        if (objRememberedValue == companion.getEmpty()) {
            objRememberedValue = new RemovalBooleanCallback(0);
            composer.updateRememberedValue(objRememberedValue);
        }
        Function1 function1 = (Function1) objRememberedValue;
        // The second slot is read through the helper with its own group key. It follows the same
        // create-once check against the empty sentinel.
        Object objRememberedValue2 = ComposerRememberHelper.rememberReplaceGroupValue(composer, -280825504);
        if (objRememberedValue2 == companion.getEmpty()) {
            objRememberedValue2 = new RemovalEmptyAction(0);
            composer.updateRememberedValue(objRememberedValue2);
        }
        Function0 function0 = (Function0) objRememberedValue2;
        composer.endReplaceGroup();
        // The banner receives true, false and the two remembered no-op callbacks, so interacting
        // with it has no effect here.
        ZendeDexRemovalConfirmationBottomSheetDialogKt.RemovalConfirmationBanner(true, false, function1, function0, composer, 3510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Has no side effects and returns Unit. RemovalEmptyAction.invoke relies on this helper.
     */
    public static Unit emptyAction() {
        return invoke$lambda$3$lambda$2();
    }

    /**
     * Returns Unit and never reads the boolean. RemovalBooleanCallback.invoke passes its argument
     * here.
     */
    public static Unit emptyBooleanAction(boolean z) {
        return invoke$lambda$1$lambda$0(z);
    }

    private static final Unit invoke$lambda$1$lambda$0(boolean z) {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }
}
