/*
 * Composable body that draws the legacy close drawable with the localized close label through
 * GenesisIcon. The single INSTANCE is wrapped as lambda_2 in
 * ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt. The Function2 entry unboxes
 * the flags and delegates to the typed invoke.
 */
package life.league.zendedex.activities.legacy.ui.removal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.icon.GenesisIconKt;
import life.league.zendedex.ZendeDexResources;

final class ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$2 implements Function2 {
    public static final ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$2 INSTANCE = new ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$2();

    public ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt$2() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping. For example, i = 6 skips, while i = 0 draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(579747446, i, -1, "life.league.zendedex.activities.legacy.ui.removal.ComposableSingletons$ZendeDexRemovalConfirmationBottomSheetDialogKt.lambda-2.<anonymous> (ZendeDexRemovalConfirmationBottomSheetDialog.kt:90)");
        }
        // The drawable id is passed straight through, but the label is resolved through the
        // composer. Color.Unspecified is given as the color argument.
        GenesisIconKt.GenesisIcon_ZdDnD8E(ZendeDexResources.drawable.health_journey_activity_legacy_ic_close, StringResources_androidKt.stringResource(ZendeDexResources.string.zendedex_close, composer, 0), null, null, Color.Companion.getUnspecified_0d7_KjU(), composer, 24576, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
