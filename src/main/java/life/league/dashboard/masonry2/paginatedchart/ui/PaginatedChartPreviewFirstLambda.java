/*
 * Adapts a preview action to Function0: each call returns the result of invokeEmptyFirst, and both
 * constructors ignore their arguments and keep no state.
 */
package life.league.dashboard.masonry2.paginatedchart.ui;

import kotlin.jvm.functions.Function0;

public final class PaginatedChartPreviewFirstLambda implements Function0 {
    public PaginatedChartPreviewFirstLambda() {
    }

    @Override
    public final Object invoke() {
        return MasonryPaginatedChartPreviewKt$MasonryPaginatedChartPreview$1.invokeEmptyFirst();
    }

    public PaginatedChartPreviewFirstLambda(int i) {
    }
}
