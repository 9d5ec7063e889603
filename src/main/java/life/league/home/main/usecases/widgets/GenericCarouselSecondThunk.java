/*
 * Packs the carousel context into a no-argument function that runs
 * DisplayGenericCarousel.onPrimaryButtonClicked when invoked. It holds the same fields as
 * GenericCarouselFirstThunk and differs from it only in the handler it calls.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.main.usecases.ContainerItemAnalyticsData;

public final class GenericCarouselSecondThunk implements Function0 {
    public final DisplayGenericCarousel carousel;
    public final MasonryScreenAnalytics analytics;
    public final DisplayMasonryWidget.GenericCarouselWidget carouselWidget;
    /**
     * Only the reference is kept, so later element changes by the caller show up when invoke runs.
     */
    public final ContainerItemAnalyticsData[] items;
    public final boolean showTitle;
    public final Function1 onClick;

    public GenericCarouselSecondThunk(DisplayGenericCarousel carousel, MasonryScreenAnalytics analytics,
            DisplayMasonryWidget.GenericCarouselWidget carouselWidget, ContainerItemAnalyticsData[] items,
            boolean showTitle, Function1 onClick) {
        this.carousel = carousel;
        this.analytics = analytics;
        this.carouselWidget = carouselWidget;
        this.items = items;
        this.showTitle = showTitle;
        this.onClick = onClick;
    }

    /**
     * No deeplink is involved; the handler gets only the captured values, and its result is
     * returned directly.
     */
    @Override
    public final Object invoke() {
        return DisplayGenericCarousel.onPrimaryButtonClicked(carousel, analytics, carouselWidget, items, showTitle,
                onClick);
    }
}
