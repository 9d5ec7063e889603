/*
 * Defines one Compose preview that renders content from ComposableSingletons$BorderBoxPreviewsKt
 * inside GenesisTheme. It opens a restart group and skips the body when there are no change flags
 * and the composer allows skipping. Otherwise it renders the holder's second lambda, with tracing
 * around it. Last, it registers a lambda that re-runs the preview when its scope is restarted.
 */
package life.league.benefits.presentation.component.borderbox;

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

public final class BorderBoxPreviewsKt {

    @ExcludeFromGeneratedCoverageReport
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Preview(name = "BorderBoxPreview", group = "Component")
    public static final void BorderBoxPreview(@Nullable Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(-2093086502);
        if ($changed == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2093086502, $changed, -1, "life.league.benefits.presentation.component.borderbox.BorderBoxPreview (BorderBoxPreviews.kt:14)");
            }
            // The themed content is getLambda_2 of this holder, not lambda 1; the other arguments
            // match the widget previews.
            GenesisThemeKt.GenesisTheme(null, null, ComposableSingletons$BorderBoxPreviewsKt.INSTANCE.getLambda_2$benefits_release(), $composer2, 384, 3);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((composer, changed) -> BorderBoxPreview$lambda$0($changed, composer, (int) changed));
        }
    }

    /**
     * Called from the scope registered above; it ORs 1 into the first call's flags and runs them
     * through updateChangedFlags before re-entering the preview.
     */
    private static final Unit BorderBoxPreview$lambda$0(int $changed, Composer $composer, int $force) {
        BorderBoxPreview($composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
