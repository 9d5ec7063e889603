/*
 * Defines two Compose previews, each of which wraps preset content in GenesisTheme. Both follow
 * the same steps: open a restart group under a fixed key, and skip the body when there are no
 * change flags and skipping is allowed. Otherwise each traces and renders the themed content. Each
 * then closes the group and, if the runtime hands back a scope, registers a lambda that calls the
 * same preview again. The basic preview renders lambda 1 of the ComposableSingletons holder and
 * the detailed one renders lambda 2.
 */
package life.league.benefits.presentation.component.additionalbenefitswidget;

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

public final class AdditionalBenefitsWidgetPreviewKt {

    /**
     * Preview composable for AdditionalBenefitsWidget.
     */
    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(name = "Additional Benefits Widget - Basic", group = "Benefits Component")
    public static final void AdditionalBenefitsWidgetBasicPreview(@Nullable Composer $composer, final int $changed) {
        // Every path below reaches endRestartGroup, which must balance this call.
        Composer $composer2 = $composer.startRestartGroup(-397192293);
        // With no change flags and a composer that allows skipping, skipToGroupEnd keeps the
        // earlier output instead of re-running the body.
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // Trace start and end each sit behind isTraceInProgress, so events are recorded only
            // while a trace runs; keep the two together if the body changes.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-397192293, $changed, -1, "life.league.benefits.presentation.component.additionalbenefitswidget.AdditionalBenefitsWidgetBasicPreview (AdditionalBenefitsWidgetPreview.kt:18)");
            }
            // Renders lambda 1 from the singleton holder inside GenesisTheme, passing null for the
            // theme's first two parameters along with this group's composer.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$AdditionalBenefitsWidgetPreviewKt.INSTANCE.getLambda_1$benefits_release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the runtime has no scope to restart; otherwise the
        // lambda below re-runs this preview when that scope is invalidated.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> AdditionalBenefitsWidgetBasicPreview$lambda$0($changed, composer, (int) changed));
        }
    }

    /**
     * Re-enters the preview with the first call's flags plus the low bit, run through
     * updateChangedFlags, and returns Unit as the scope callback requires.
     */
    private static final Unit AdditionalBenefitsWidgetBasicPreview$lambda$0(int $changed, Composer $composer, int $force) {
        AdditionalBenefitsWidgetBasicPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Preview composable for AdditionalBenefitsWidget.
     */
    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(name = "Additional Benefits Widget - With More Details", group = "Benefits Component")
    public static final void AdditionalBenefitsWidgetWithMoreDetailsPreview(@Nullable Composer $composer, final int $changed) {
        // Mirrors the basic preview with its own group key, and renders lambda 2 instead of lambda
        // 1.
        Composer $composer2 = $composer.startRestartGroup(413236340);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(413236340, $changed, -1, "life.league.benefits.presentation.component.additionalbenefitswidget.AdditionalBenefitsWidgetWithMoreDetailsPreview (AdditionalBenefitsWidgetPreview.kt:45)");
            }
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$AdditionalBenefitsWidgetPreviewKt.INSTANCE.getLambda_2$benefits_release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers this preview's own re-entry lambda, so a restart re-runs this preview and
            // not the basic one.
            endRestartGroup.updateScope((composer, changed) -> AdditionalBenefitsWidgetWithMoreDetailsPreview$lambda$1($changed, composer, (int) changed));
        }
    }

    private static final Unit AdditionalBenefitsWidgetWithMoreDetailsPreview$lambda$1(int $changed, Composer $composer, int $force) {
        AdditionalBenefitsWidgetWithMoreDetailsPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
