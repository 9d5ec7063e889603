package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling funcitonality of a Carousel of Cards from the host application
 */
public interface MasonryCarousel {
    /**
     * Gets the widget definition as a string and must return a non-null carousel.
     */
    @NotNull
    MasonryWidget.CarouselWidget getCardCarousel(@NotNull String widgetDefinition);
}
