/*
 * A custom widget use case whose DisplayCustomWidget opens a replaceable group and closes it again
 * without emitting any content, so the slot it fills draws nothing.
 */
package life.league.dashboard.presentation.widget;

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
public final class ProvideDashboardErrorWidgetUseCase implements CustomWidgetUseCase {
    public static final int $stable = 0;

    @Override
    @Composable
    public void DisplayCustomWidget(@NotNull Function1<? super String, Unit> function1, @Nullable Composer composer, int i) {
        // The helper receives the deeplink handler, its parameter name and the group key. A true
        // result starts a trace event, which is ended below only while tracing is in progress.
        if (ReplaceGroupHelper.startReplaceGroup(function1, "deeplinkHandler", composer, -744818361)) {
            ComposerKt.traceEventStart(-744818361, i, -1, "life.league.dashboard.presentation.widget.ProvideDashboardErrorWidgetUseCase.DisplayCustomWidget (ProvideDashboardErrorWidgetUseCase.kt:8)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened through the helper above; removing either half leaves the
        // composer's groups unbalanced.
        composer.endReplaceGroup();
    }
}
