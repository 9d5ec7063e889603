/*
 * Wraps a loader response into domain loader properties and leaves the choice of loader type to
 * the companion from method. When the response is null, from receives null, so whatever type it
 * picks for null applies.
 */
package life.league.home.v2data.model.node.component.loader;

import life.league.home.v2domain.model.properties.MasonryNodeLoaderProperties;
import life.league.home.v2domain.model.properties.MasonryNodeLoaderType;
import life.league.home.v2domain.model.properties.MasonryNodeProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryLoaderPropertiesResponseKt {
    @NotNull
    public static final MasonryNodeProperties toDomain(
            @Nullable MasonryLoaderPropertiesResponse masonryLoaderPropertiesResponse
    ) {
        MasonryNodeProperties masonryNodeLoaderProperties = new MasonryNodeLoaderProperties(
                MasonryNodeLoaderType.Companion.from(masonryLoaderPropertiesResponse != null ? masonryLoaderPropertiesResponse.getLoaderType() : null)
        );
        return masonryNodeLoaderProperties;
    }
}
