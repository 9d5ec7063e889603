package life.league.home.data.mappers;

import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.data.models.widgets.BaseWidgetModel;

import org.jetbrains.annotations.NotNull;

/**
 * U is the decoded API model and T the display widget; map never returns null.
 */
public interface MasonryWidgetMapper<U extends BaseWidgetModel, T extends DisplayMasonryWidget> {
    /**
     * @param remoteModel The data we receive from our API call.
     * @return The data we expect our screens composables to receive
     */
    @NotNull
    T map(@NotNull U remoteModel);
}
