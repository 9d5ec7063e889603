/*
 * Turns a possibly null horizontal-layout response into domain properties, defaulting each text
 * field to an empty string and the semantic-list flag to false.
 */
package life.league.home.v2data.model.node.component.horizontallayout;

import life.league.home.v2domain.model.properties.MasonryHorizontalLayoutProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryHorizontalLayoutPropertiesResponseKt {
    @NotNull
    public static final MasonryHorizontalLayoutProperties toDomain(
            @Nullable MasonryHorizontalLayoutPropertiesResponse masonryHorizontalLayoutPropertiesResponse
    ) {
        String heading;
        String body;
        String headerButtonLabel;
        boolean semanticList;
        // Spacing is the only value without a default: it passes through as it is and is null
        // whenever the response is null. For example, a response with heading "Tips" and no body
        // yields "Tips", "", the header button label or "", its spacing, and its flag.
        MasonryHorizontalLayoutProperties masonryHorizontalLayoutProperties = new MasonryHorizontalLayoutProperties(
                (heading = masonryHorizontalLayoutPropertiesResponse != null ? masonryHorizontalLayoutPropertiesResponse.getHeading() : null) == null ? "" : heading,
                (body = masonryHorizontalLayoutPropertiesResponse != null ? masonryHorizontalLayoutPropertiesResponse.getBody() : null) == null ? "" : body,
                (headerButtonLabel = masonryHorizontalLayoutPropertiesResponse != null ? masonryHorizontalLayoutPropertiesResponse.getHeaderButtonLabel() : null) == null ? "" : headerButtonLabel,
                masonryHorizontalLayoutPropertiesResponse != null ? masonryHorizontalLayoutPropertiesResponse.getSpacing() : null,
                (semanticList = masonryHorizontalLayoutPropertiesResponse != null ? masonryHorizontalLayoutPropertiesResponse.isSemanticList() : false)
        );
        return masonryHorizontalLayoutProperties;
    }
}
