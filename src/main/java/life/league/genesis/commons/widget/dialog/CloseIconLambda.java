/*
 * Draws the close icon as a Material Icon, using the ic_navigation_close drawable, the
 * genesis_close string as its description and the GenesisTheme icon tint. The generic invoke
 * unboxes its arguments and calls the typed invoke.
 */
package life.league.genesis.commons.widget.dialog;

import androidx.compose.material.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import pillbutton.ThemeColors;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import life.league.genesis.commons.ResourceIds;
import life.league.genesis.core.theme.GenesisTheme;

final class CloseIconLambda implements Function2 {
    public static final CloseIconLambda INSTANCE = new CloseIconLambda();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The flags arrive boxed as a Number and are unboxed to the int that the typed invoke
        // checks.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer
                             composer, int i) {
        // With no parameters of its own, only bits 0–1 matter. A value of 2 means no forced rerun,
        // so while skipping is allowed the earlier icon is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-400862943, i, -1, "life.league.genesis.commons.widget.dialog.ComposableSingletons$ActionBottomSheetDialogKt.lambda-1.<anonymous> (ActionBottomSheetDialog.kt:120)");
            }
            // Default mask 4 lets Icon use its default modifier in place of the null third
            // argument.
            IconKt.Icon_ww6aTOc_3(PainterResources_androidKt.painterResource(ResourceIds.drawable.ic_navigation_close, composer, 0), StringResources_androidKt.stringResource(ResourceIds.string.genesis_close, composer, 0), null, ThemeColors.iconTint(GenesisTheme.INSTANCE, composer, GenesisTheme.$stable), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
