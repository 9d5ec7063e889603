package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryCustomWidgetData;
import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of the custom widget from within the host application
 */
public interface MasonryCustomWidget {
    /**
     * Takes a MasonryCustomWidgetData object rather than a definition string, and must return a
     * non-null widget.
     */
    @NotNull
    MasonryWidget.CustomWidget getCustomWidget(@NotNull MasonryCustomWidgetData data);
}
