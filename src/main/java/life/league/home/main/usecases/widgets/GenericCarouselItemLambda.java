/*
 * Binds the carousel context together with one item position into a one-argument function. Called
 * with a deeplink string, it runs DisplayGenericCarousel.onCarouselItemClicked with the stored
 * values, the position and that string.
 */
package life.league.home.main.usecases.widgets;

import kotlin.jvm.functions.Function1;

import life.league.home.analytics.MasonryScreenAnalytics;
import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.main.usecases.ContainerItemAnalyticsData;

public final class GenericCarouselItemLambda implements Function1 {
    public final DisplayGenericCarousel carousel;
    public final MasonryScreenAnalytics analytics;
    public final DisplayMasonryWidget.GenericCarouselWidget carouselWidget;
    /**
     * The same array reference is passed on, so the handler sees the caller's current elements,
     * not a snapshot.
     */
    public final ContainerItemAnalyticsData[] items;
    /**
     * Fixed at construction and handed unchanged to the handler; it is not derived from the
     * deeplink.
     */
    public final int position;
    public final boolean showTitle;
    public final Function1 onClick;

    public GenericCarouselItemLambda(DisplayGenericCarousel carousel, MasonryScreenAnalytics analytics,
            DisplayMasonryWidget.GenericCarouselWidget carouselWidget, ContainerItemAnalyticsData[] items,
            int position, boolean showTitle, Function1 onClick) {
        this.carousel = carousel;
        this.analytics = analytics;
        this.carouselWidget = carouselWidget;
        this.items = items;
        this.position = position;
        this.showTitle = showTitle;
        this.onClick = onClick;
    }

    /**
     * The cast to String throws ClassCastException for any other type; null passes through to the
     * handler.
     */
    @Override
    public final Object invoke(Object deeplink) {
        return DisplayGenericCarousel.onCarouselItemClicked(carousel, analytics, carouselWidget, items, position,
                showTitle, onClick, (String) deeplink);
    }
}
