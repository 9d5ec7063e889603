/*
 * Renders the claims summary list as a custom home widget, passing the caller's deeplink handler
 * to ClaimsSummaryListContainer. It wraps that call in a replace group and an optional trace on
 * the supplied composer.
 */
package life.league.claims.presentation.masonry;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.widgets.claimslist.ClaimsSummaryListContainerKt;
import life.league.home.contract.data.CustomWidgetUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ClaimsSummaryListWidgetUseCase implements CustomWidgetUseCase {
    public static final int $stable = 0;

    @Override
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public void DisplayCustomWidget(@NotNull Function1<? super String, Unit> deeplinkHandler, @Nullable Composer $composer,
            int $changed) {
        // The key -1455540051 here matches the one given to traceEventStart, so the group and the
        // trace event refer to the same call site.
        if (ReplaceGroupHelper.startReplaceGroupAndCheckTrace(deeplinkHandler, "deeplinkHandler", $composer, -1455540051)) {
            ComposerKt.traceEventStart(-1455540051, $changed, -1,
                    "life.league.claims.presentation.masonry.ClaimsSummaryListWidgetUseCase.DisplayCustomWidget (ClaimsSummaryListWidgetUseCase.kt:9)");
        }
        // $changed & 0xe keeps only the change bits for the first parameter, deeplinkHandler. The
        // trailing 14 (binary 1110) marks the second to fourth arguments as defaulted, so the
        // container uses its own defaults instead of null, null and false.
        ClaimsSummaryListContainerKt.ClaimsSummaryListContainer(deeplinkHandler, null, null, false, $composer, $changed & 0xe, 14);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This runs on every path, closing the group opened by startReplaceGroupAndCheckTrace
        // whether or not tracing ran.
        $composer.endReplaceGroup();
    }
}
