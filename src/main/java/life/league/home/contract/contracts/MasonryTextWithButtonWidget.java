package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of a Text and a Button from the host application
 */
public interface MasonryTextWithButtonWidget {

    /**
     * Returns TextCtaWidget, the same type as MasonryTextCtaCardWidget, which is the one the
     * provider supplies.
     */
    @NotNull
    MasonryWidget.TextCtaWidget getTextWithButtonWidget(@NotNull String widgetDefinition);
}
