package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a text small visual widget from the host application
 */
public interface MasonryTextSmallVisualWidget {

    /**
     * Gets the widget definition as a string and must return a non-null TextSmallVisualWidget.
     */
    @NotNull
    MasonryWidget.TextSmallVisualWidget getTextSmallVisualWidget(@NotNull String widgetDefinition);
}
