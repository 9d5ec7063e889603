/*
 * Builds the domain basic table properties by passing the response, which may be null, straight to
 * the constructor.
 */
package life.league.home.v2data.model.node.component.basictable;

import life.league.home.v2domain.model.properties.MasonryBasicTableProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryBasicTablePropertiesResponseKt {
    @NotNull
    public static final MasonryBasicTableProperties toDomain(@Nullable MasonryBasicTablePropertiesResponse masonryBasicTablePropertiesResponse) {
        // No fields are read or defaulted here, so a null response goes through unchanged.
        return new MasonryBasicTableProperties(masonryBasicTablePropertiesResponse);
    }
}
