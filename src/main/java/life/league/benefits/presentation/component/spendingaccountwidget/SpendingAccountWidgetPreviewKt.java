/*
 * Defines four Compose preview functions for the spending account widget, all built on one
 * pattern. Each opens a restart group under its own fixed integer key. Unless the runtime lets it
 * skip, it draws GenesisTheme around a content lambda taken from
 * ComposableSingletons$SpendingAccountWidgetPreviewKt, bracketed by optional trace calls. It then
 * closes the group and registers a restart lambda that calls the same preview again. The start and
 * end group calls must stay paired in every path, including the skip path, or the composer's group
 * structure breaks.
 */
package life.league.benefits.presentation.component.spendingaccountwidget;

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

public final class SpendingAccountWidgetPreviewKt {
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @ExcludeFromGeneratedCoverageReport
    @Preview(
            name = "Spending Account Widget - Rich Text Description",
            group = "Benefits Component"
    )
    public static final void RichTextDescriptionPreview(@Nullable Composer $composer, int $changed) {
        // The composer returned here replaces the parameter and is the one used for the rest of
        // the call. The key must stay unique among sibling groups, because the runtime matches
        // groups by it.
        $composer = $composer.startRestartGroup(-1437927499);
        // The body is skipped only when $changed is 0 and the composer reports skipping. For
        // example, a restart that passes a nonzero $changed always redraws, and so does a composer
        // that is not skipping.
        if ($changed != 0 || !$composer.getSkipping()) {
            // Tracing is checked before both the start and the end call, so each traceEventStart
            // has a matching traceEventEnd when tracing is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1437927499, $changed, -1, "life.league.benefits.presentation.component.spendingaccountwidget.RichTextDescriptionPreview (SpendingAccountWidgetPreview.kt:19)");
            }
            // The third argument is the preview's content lambda, read through the singleton's
            // getter. Which lambda is passed decides which variant this preview shows, so each
            // preview reads a different one.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$SpendingAccountWidgetPreviewKt.INSTANCE.getLambda_1$benefits_release(), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Skipping must still move the composer to the end of the group, so that
            // endRestartGroup closes the group opened above.
            $composer.skipToGroupEnd();
        }

        // A null scope means the runtime asked for no restart callback, so nothing is registered.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The captured $changed is reused on restart, so a later recomposition calls this
            // preview with the same flags it first had, adjusted in the helper below.
            scope.updateScope((composer, it) -> RichTextDescriptionPreview$lambda$0($changed, composer, it));
        }

    }

    /**
     * Restart entry point: calls the preview again with $changed, its lowest bit set, passed
     * through RecomposeScopeImplKt.updateChangedFlags, and returns Unit as the restart callback
     * type requires.
     */
    private static final Unit RichTextDescriptionPreview$lambda$0(int $changed, Composer $composer, int it) {
        RichTextDescriptionPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @ExcludeFromGeneratedCoverageReport
    @Preview(
            name = "Spending Account Widget - With Sponsor Logo and Spending Account Card",
            group = "Benefits Component"
    )
    public static final void SponsorLogoAndSpendingAccountCardPreview(@Nullable Composer $composer, int $changed) {
        // Same restart-group pattern as the first preview, with its own key so its group is not
        // confused with the other previews'.
        $composer = $composer.startRestartGroup(-212121207);
        if ($changed != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-212121207, $changed, -1, "life.league.benefits.presentation.component.spendingaccountwidget.SponsorLogoAndSpendingAccountCardPreview (SpendingAccountWidgetPreview.kt:43)");
            }
            // Wraps the second content lambda, which this preview's name ties to the sponsor logo
            // with spending account card variant.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$SpendingAccountWidgetPreviewKt.INSTANCE.getLambda_2$benefits_release(), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart callback that runs the lambda below with the captured
            // $changed.
            scope.updateScope((composer, it) -> SponsorLogoAndSpendingAccountCardPreview$lambda$1($changed, composer, it));
        }

    }

    private static final Unit SponsorLogoAndSpendingAccountCardPreview$lambda$1(int $changed, Composer $composer, int it) {
        SponsorLogoAndSpendingAccountCardPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @ExcludeFromGeneratedCoverageReport
    @Preview(
            name = "Spending Account Widget - With Spending Account Card",
            group = "Benefits Component"
    )
    public static final void SpendingAccountCardPreview(@Nullable Composer $composer, int $changed) {
        // Same restart-group pattern, under this preview's own key.
        $composer = $composer.startRestartGroup(1198397467);
        if ($changed != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198397467, $changed, -1, "life.league.benefits.presentation.component.spendingaccountwidget.SpendingAccountCardPreview (SpendingAccountWidgetPreview.kt:80)");
            }
            // Wraps the third content lambda, for the variant with a spending account card.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$SpendingAccountWidgetPreviewKt.INSTANCE.getLambda_3$benefits_release(), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart callback that runs the lambda below with the captured
            // $changed.
            scope.updateScope((composer, it) -> SpendingAccountCardPreview$lambda$2($changed, composer, it));
        }

    }

    private static final Unit SpendingAccountCardPreview$lambda$2(int $changed, Composer $composer, int it) {
        SpendingAccountCardPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @ExcludeFromGeneratedCoverageReport
    @Preview(
            name = "Spending Account Widget - With Button",
            group = "Benefits Component"
    )
    public static final void ButtonPreview(@Nullable Composer $composer, int $changed) {
        // Same restart-group pattern, under this preview's own key.
        $composer = $composer.startRestartGroup(-1992645776);
        if ($changed != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1992645776, $changed, -1, "life.league.benefits.presentation.component.spendingaccountwidget.ButtonPreview (SpendingAccountWidgetPreview.kt:114)");
            }
            // Wraps the fourth content lambda, for the variant with a button.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$SpendingAccountWidgetPreviewKt.INSTANCE.getLambda_4$benefits_release(), $composer, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart callback that runs the lambda below with the captured
            // $changed.
            scope.updateScope((composer, it) -> ButtonPreview$lambda$3($changed, composer, it));
        }

    }

    private static final Unit ButtonPreview$lambda$3(int $changed, Composer $composer, int it) {
        // Restarts ButtonPreview with the adjusted flags and returns Unit as the callback type
        // requires.
        ButtonPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
