/*
 * Provides a CustomWidgetUseCase whose composable draws nothing, for callers that need an
 * implementation with no custom content. The deeplink handler is passed only to the group helper
 * and is never invoked, so no navigation can start from this widget.
 */
package life.league.home.contract.utils;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.claims.presentation.masonry.ReplaceGroupHelper;
import life.league.home.contract.data.CustomWidgetUseCase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)

public final class EmptyCustomWidgetUseCase implements CustomWidgetUseCase {
    public static final int $stable = 0;

    // Renders nothing; only opens and closes its composition group.
    @Override
    @Composable
    public void DisplayCustomWidget(@NotNull Function1<? super String, Unit> deeplinkHandler,
            @Nullable Composer composer, int changed) {
        if (ReplaceGroupHelper.startReplaceGroupAndCheckTrace(deeplinkHandler, "deeplinkHandler", composer,
                1633055123)) {
            // The same key opens the group and names the trace event; traceEventEnd below runs
            // only while a trace is in progress.
            ComposerKt.traceEventStart(1633055123, changed, -1,
                    "life.league.home.contract.utils.EmptyCustomWidgetUseCase.DisplayCustomWidget (EmptyCustomWidgetUseCase.kt:10)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
    }
}
