/*
 * Holds the action type string that identifies the metric card disclaimer modal action.
 */
package life.league.aboutme.presentation.masonry.action;

import org.jetbrains.annotations.NotNull;

public final class AboutMeOpenModalActionKt {
    @NotNull
    public static final String ACTION_TYPE_OPEN_MODAL = "metricCardDisclaimerModal";
}
