/*
 * Maps a hidden-node response to the domain by ignoring its contents and returning the shared
 * singleton, so a null response and any non-null one give the identical object.
 */
package life.league.home.v2data.model.node.component.hidden;

import life.league.home.v2domain.model.properties.MasonryHiddenNodeProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryHiddenPropertiesResponseKt {
    @NotNull
    public static final MasonryHiddenNodeProperties toDomain(
            @Nullable MasonryHiddenPropertiesResponse masonryHiddenPropertiesResponse
    ) {
        return MasonryHiddenNodeProperties.INSTANCE;
    }
}
