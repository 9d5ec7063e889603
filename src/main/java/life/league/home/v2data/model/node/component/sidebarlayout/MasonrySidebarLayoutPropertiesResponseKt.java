/*
 * Copies spacing, sidebar side, sidebar size and vertical breakpoint from a nullable sidebar
 * layout response into domain properties, one to one and with no defaults. When the response is
 * null, all four values are null.
 */
package life.league.home.v2data.model.node.component.sidebarlayout;

import life.league.home.v2domain.model.properties.MasonrySidebarLayoutProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonrySidebarLayoutPropertiesResponseKt {
    @NotNull
    public static final MasonrySidebarLayoutProperties toDomain(@Nullable MasonrySidebarLayoutPropertiesResponse masonrySidebarLayoutPropertiesResponse) {
        String spacing = masonrySidebarLayoutPropertiesResponse != null ? masonrySidebarLayoutPropertiesResponse.getSpacing() : null;
        String sidebarSide = masonrySidebarLayoutPropertiesResponse != null ? masonrySidebarLayoutPropertiesResponse.getSidebarSide() : null;
        String sidebarSize = masonrySidebarLayoutPropertiesResponse != null ? masonrySidebarLayoutPropertiesResponse.getSidebarSize() : null;
        // The vertical breakpoint is read inline with the same null guard as the other three
        // values.
        return new MasonrySidebarLayoutProperties(spacing, sidebarSide, sidebarSize, masonrySidebarLayoutPropertiesResponse != null ? masonrySidebarLayoutPropertiesResponse.getVerticalBreakpoint() : null);
    }
}
