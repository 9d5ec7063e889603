/*
 * Holds string tags for the health literacy card, its header and its disclaimer as compile-time
 * constants. The private constructor leaves INSTANCE as the only object, and $stable is zero.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class HealthLiteracyCardViewTestTag {
    public static final int $stable = 0;
    @NotNull
    public static final HealthLiteracyCardViewTestTag INSTANCE = new HealthLiteracyCardViewTestTag();
    /**
     * Values are exact strings with spaces and capitals, so any code comparing against them must
     * use the same text.
     */
    @NotNull
    public static final String HEALTH_LITERACY_CARD = "Health Literacy Card";
    @NotNull
    public static final String HEALTH_LITERACY_HEADER = "Health Literacy Header";
    @NotNull
    public static final String HEALTH_LITERACY_DISCLAIMER = "Health Literacy Disclaimer";

    private HealthLiteracyCardViewTestTag() {
    }
}
