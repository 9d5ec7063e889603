package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a stack of cards from the host application
 */
public interface MasonryStackWidget {
    /**
     * Gets the widget definition as a string and must return a non-null card stack.
     */
    @NotNull
    MasonryWidget.StackWidget getCardStack(@NotNull String widgetDefinition);
}
