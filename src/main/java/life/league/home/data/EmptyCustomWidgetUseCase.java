/*
 * A second CustomWidgetUseCase that draws nothing, in the data package. Its body matches the
 * contract utility version, but it uses its own group key and trace label, so the two stay
 * separate in the composition.
 */
package life.league.home.data;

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
        // deeplinkHandler goes only to this helper and is never called.
        if (ReplaceGroupHelper.startReplaceGroupAndCheckTrace(deeplinkHandler, "deeplinkHandler", composer,
                1091629918)) {
            ComposerKt.traceEventStart(1091629918, changed, -1,
                    "life.league.home.data.EmptyCustomWidgetUseCase.DisplayCustomWidget (EmptyCustomWidgetUseCase.kt:7)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Runs whether or not tracing was active, so each call closes its replace group before it
        // returns.
        composer.endReplaceGroup();
    }
}
