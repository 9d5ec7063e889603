package life.league.home.main.usecases.widgets;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.contract.data.MasonryWidgetAction;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base for rendering one widget type T. Subclasses must cope with null analytics and onAction;
 * onDeeplinkClicked is declared non-null.
 */
@StabilityInferred(parameters = 2)
public abstract class MasonryScreenDisplay<T> {
    public static final int $stable = 0;

    /**
     * composer and changed are supplied by the Compose runtime, not by callers' own logic.
     */
    @Composable
    public abstract void DisplayWidget$masonry_core_release(
            @NotNull Modifier modifier,
            T data,
            boolean showTitle,
            @Nullable MasonryScreenAnalytics analytics,
            @Nullable Function1<? super MasonryWidgetAction, Unit> onAction,
            @NotNull Function1<? super String, Unit> onDeeplinkClicked,
            @Nullable Composer composer,
            int changed
    );
}
