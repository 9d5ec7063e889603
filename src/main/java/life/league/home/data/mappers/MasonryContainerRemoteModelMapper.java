/*
 * Converts one container item of type A into a display widget of type T, which implementations
 * fix.
 */
package life.league.home.data.mappers;

import life.league.home.data.models.DisplayMasonryWidget;
import life.league.home.data.models.widgets.MasonryContainerItemModel;

import org.jetbrains.annotations.NotNull;

public interface MasonryContainerRemoteModelMapper<A extends MasonryContainerItemModel, T extends DisplayMasonryWidget> {
    @NotNull
    T map(@NotNull A remoteModel);
}
