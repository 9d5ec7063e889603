/*
 * Builds sticky layout domain properties from a nullable response by copying its spacing as is, so
 * a null response or a missing spacing gives null spacing.
 */
package life.league.home.v2data.model.node.component.stickylayout;

import life.league.home.v2domain.model.properties.MasonryStickyLayoutProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryStickyLayoutPropertiesResponseKt {
    @NotNull
    public static final MasonryStickyLayoutProperties toDomain(@Nullable MasonryStickyLayoutPropertiesResponse masonryStickyLayoutPropertiesResponse) {
        return new MasonryStickyLayoutProperties(masonryStickyLayoutPropertiesResponse != null ? masonryStickyLayoutPropertiesResponse.getSpacing() : null);
    }
}
