package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

/**
 * Used for controlling functionality of an text cta card from the host application
 */
public interface MasonryTextCtaCardWidget {

    /**
     * Returns the same TextCtaWidget type as MasonryTextWithButtonWidget; the result must not be
     * null.
     */
    @NotNull
    MasonryWidget.TextCtaWidget getTextCtaCard(@NotNull String widgetDefinition);
}
