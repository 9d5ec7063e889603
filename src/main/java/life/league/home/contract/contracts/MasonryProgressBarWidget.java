package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a progress bar from the host application
 */
public interface MasonryProgressBarWidget {

    /**
     * Gets the widget definition as a string and must return a non-null progress bar.
     */
    @NotNull
    MasonryWidget.ProgressBarWidget getProgressBar(@NotNull String widgetDefinition);
}
