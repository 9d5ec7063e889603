/*
 * Groups fixed values for the zoomable image. Floats within 0.01 count as equal, updates wait 40
 * ms, and a fraction is multiplied by 100, so 0.25 becomes 25. The private constructor leaves
 * INSTANCE as the only object.
 */
package life.league.benefits.presentation.zoomableimage;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class BenefitsZoomableImageConstants {
    public static final int $stable = 0;
    public static final float FLOAT_EQUALITY_TOLERANCE = 0.01f;
    @NotNull
    public static final BenefitsZoomableImageConstants INSTANCE = new BenefitsZoomableImageConstants();
    public static final long PERCENTAGE_DEBOUNCE_TIMEOUT_MS = 40;
    public static final int PERCENTAGE_MULTIPLIER = 100;

    private BenefitsZoomableImageConstants() {
    }
}
