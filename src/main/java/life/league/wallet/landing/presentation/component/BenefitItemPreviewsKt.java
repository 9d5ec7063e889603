/*
 * Shows a design-time preview of a benefit item by running shared content inside the Genesis
 * theme. The single preview function opens a restart group, then either emits content or skips,
 * then closes the group. The lambda it stores in the closed scope calls the same function again
 * when the runtime needs to redraw it.
 */
package life.league.wallet.landing.presentation.component;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.tooling.preview.Preview;

import kotlin.Unit;

import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport;

import org.jetbrains.annotations.Nullable;

public final class BenefitItemPreviewsKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview
    @ExcludeFromGeneratedCoverageReport
    public static final void BenefitItemPreview(@Nullable Composer composer, final int $changed) {
        Composer $composer;
        Composer $composer2 = composer.startRestartGroup(-182834643);
        // Content is emitted when any change flag is set or the composer is not skipping;
        // otherwise the earlier output stands and the group is skipped to its end.
        if ($changed != 0 || !$composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-182834643, $changed, -1, "life.league.wallet.landing.presentation.component.BenefitItemPreview (BenefitItemPreviews.kt:14)");
            }
            $composer = $composer2;
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$BenefitItemPreviewsKt.INSTANCE.getLambda_1$wallet_release(), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer = $composer2;
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback is stored only when a scope comes back, and it passes on the
            // original flags.
            endRestartGroup.updateScope((composer2, i2) -> BenefitItemPreview$lambda$0($changed, composer2, (int) i2));
        }
    }

    private static final Unit BenefitItemPreview$lambda$0(int i, Composer composer, int i2) {
        BenefitItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
