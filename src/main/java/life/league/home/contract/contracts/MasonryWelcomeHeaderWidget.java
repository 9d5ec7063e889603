/*
 * Lets the host supply the welcome header widget; unlike the other widget contracts, its getter
 * takes no widget definition string.
 */
package life.league.home.contract.contracts;

import life.league.home.contract.data.MasonryWidget;

import org.jetbrains.annotations.NotNull;

public interface MasonryWelcomeHeaderWidget {

    @NotNull
    MasonryWidget.WelcomeHeaderWidget getWelcomeHeaderWidget();
}
