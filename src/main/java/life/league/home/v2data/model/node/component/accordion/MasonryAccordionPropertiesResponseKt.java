/*
 * Maps an accordion properties response, which may be null, to its domain form. Each missing
 * string becomes empty, and the expanded flag becomes false when there is no response.
 */
package life.league.home.v2data.model.node.component.accordion;

import life.league.home.v2domain.model.properties.MasonryAccordionProperties;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MasonryAccordionPropertiesResponseKt {
    @NotNull
    public static final MasonryAccordionProperties toDomain(@Nullable MasonryAccordionPropertiesResponse masonryAccordionPropertiesResponse) {
        String headingText = masonryAccordionPropertiesResponse != null ? masonryAccordionPropertiesResponse.getHeadingText() : null;
        // Starts empty so that a null response leaves the divider position empty. A non-null
        // response overwrites it, and the check below handles a getter that returns null.
        String dividerPosition = "";
        if (headingText == null) {
            headingText = "";
        }
        String headingSize = masonryAccordionPropertiesResponse != null ? masonryAccordionPropertiesResponse.getHeadingSize() : null;
        if (headingSize == null) {
            headingSize = "";
        }
        if (masonryAccordionPropertiesResponse != null) {
            dividerPosition = masonryAccordionPropertiesResponse.getDividerPosition();
        }
        if (dividerPosition == null) {
            dividerPosition = "";
        }
        // Example: a null response gives ("", "", false, "").
        return new MasonryAccordionProperties(headingText, headingSize, masonryAccordionPropertiesResponse != null ? masonryAccordionPropertiesResponse.isExpanded() : false, dividerPosition);
    }
}
