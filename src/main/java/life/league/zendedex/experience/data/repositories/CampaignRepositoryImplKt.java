package life.league.zendedex.experience.data.repositories;

import org.jetbrains.annotations.NotNull;

public final class CampaignRepositoryImplKt {
    /**
     * Key for storing the widget id.
     */
    @NotNull
    private static final String KEY_WIDGET_ID = "widget_id";
}
