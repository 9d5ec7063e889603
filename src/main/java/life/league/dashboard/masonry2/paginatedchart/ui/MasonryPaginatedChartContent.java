/*
 * Captures every argument of a paginated chart view call, so the call can be run again later with
 * a fresh Composer. The constructor stores the response, the date parser and formatter, the string
 * provider, three callbacks, the modifier and two flag integers. invoke passes these back to
 * updateMasonryPaginatedChartView in the same order, then appends the Composer and integer it
 * receives.
 */
package life.league.dashboard.masonry2.paginatedchart.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import life.league.dashboard.masonry2.ChartDateFormatter;
import life.league.dashboard.masonry2.ChartDateParser;
import life.league.dashboard.masonry2.StringProvider;
import life.league.dashboard.masonry2.paginatedchart.data.MasonryPaginatedChartResponse;

public final class MasonryPaginatedChartContent implements Function2 {
    public final MasonryPaginatedChartResponse $response;
    /**
     * The flags are fixed at construction, so every invocation reuses the changed and default bits
     * from the call that was captured.
     */
    public final int $changed;
    public final ChartDateFormatter $dateFormatter;
    public final ChartDateParser $dateParser;
    public final int $default;
    public final Function0 $onNavigateBack;
    public final Function3 $onPointSelected;
    public final Function0 $onRetry;
    public final StringProvider $stringProvider;
    public final Modifier $modifier;

    /**
     * The parameter order matches the argument order of the delegated call rather than the order
     * of the field declarations.
     */
    public MasonryPaginatedChartContent(MasonryPaginatedChartResponse response, ChartDateParser dateParser, ChartDateFormatter dateFormatter, StringProvider stringProvider, Function3 onPointSelected, Function0 onRetry, Function0 onNavigateBack, Modifier modifier, int changed, int defaultFlags) {

        this.$response = response;
        this.$dateParser = dateParser;
        this.$dateFormatter = dateFormatter;
        this.$stringProvider = stringProvider;
        this.$onPointSelected = onPointSelected;
        this.$onRetry = onRetry;
        this.$onNavigateBack = onNavigateBack;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer rather than Number, so another numeric type
        // throws ClassCastException and null throws NullPointerException when unboxed.
        return MasonryPaginatedChartViewKt.updateMasonryPaginatedChartView(this.$response, this.$dateParser, this.$dateFormatter, this.$stringProvider, this.$onPointSelected, this.$onRetry, this.$onNavigateBack, this.$modifier, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
