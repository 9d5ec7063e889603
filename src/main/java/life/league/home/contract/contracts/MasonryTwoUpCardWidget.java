package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a two up card from the host application
 */
public interface MasonryTwoUpCardWidget {
    /**
     * Gets the widget definition as a string and must return a non-null two up card.
     */
    @NotNull
    MasonryWidget.TwoUpCardWidget getTwoUpCard(@NotNull String widgetDefinition);
}
