/*
 * Adapts a preview action to Function0: each call returns the result of invokeEmptySecond, and
 * both constructors ignore their arguments and keep no state.
 */
package life.league.dashboard.masonry2.paginatedchart.ui;

import kotlin.jvm.functions.Function0;

public final class PaginatedChartPreviewSecondLambda implements Function0 {
    public PaginatedChartPreviewSecondLambda() {
    }

    @Override
    public final Object invoke() {
        return MasonryPaginatedChartPreviewKt$MasonryPaginatedChartPreview$1.invokeEmptySecond();
    }

    public PaginatedChartPreviewSecondLambda(int i) {
    }
}
