package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a text large visual widget from the host application
 */
public interface MasonryTextLargeVisualBannerWidget {

    /**
     * Gets the widget definition as a string and must return a non-null TextLargeVisualWidget.
     */
    @NotNull
    MasonryWidget.TextLargeVisualWidget getTextLargeVisualWidget(@NotNull String widgetDefinition);
}
