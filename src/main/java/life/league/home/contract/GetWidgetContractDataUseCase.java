/*
 * Declares an abstract use case that maps one widget of type T to a Flow of display widget data of
 * type U, with the mapping left to subclasses.
 */
package life.league.home.contract;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.coroutines.flow.Flow;

import life.league.home.contract.data.MasonryWidget;
import life.league.home.data.models.DisplayMasonryWidget;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 4)
public abstract class GetWidgetContractDataUseCase<T extends MasonryWidget, U extends Flow<? extends DisplayMasonryWidget>> {

    @NotNull
    public abstract U getDisplayWidgetData$masonry_core_release(@NotNull T widget);
}
