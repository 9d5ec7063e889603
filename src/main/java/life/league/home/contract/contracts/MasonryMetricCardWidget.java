package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a metric card from the host application
 */
public interface MasonryMetricCardWidget {

    /**
     * Gets the widget definition as a string and must return a non-null metric card.
     */
    @NotNull
    MasonryWidget.MetricCardWidget getMetricCard(@NotNull String widgetDefinition);
}
