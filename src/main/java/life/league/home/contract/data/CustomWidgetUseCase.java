/*
 * Contract for drawing a custom widget in Compose; callers pass a handler that takes deeplink
 * strings, plus the composer and change flags.
 */
package life.league.home.contract.data;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CustomWidgetUseCase {
    @Composable
    void DisplayCustomWidget(@NotNull Function1<? super String, Unit> deeplinkHandler, @Nullable Composer composer,
            int changed);
}
