package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a progress ring from the host application
 */
public interface MasonryProgressRingWidget {

    /**
     * Gets the widget definition as a string and must return a non-null progress ring.
     */
    @NotNull
    MasonryWidget.ProgressRingWidget getProgressRing(@NotNull String widgetDefinition);
}
