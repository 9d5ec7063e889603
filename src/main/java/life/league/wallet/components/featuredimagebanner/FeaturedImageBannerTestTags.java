/*
 * Holds the tag strings UI tests use to find the featured banner's image and its swoop element.
 */
package life.league.wallet.components.featuredimagebanner;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class FeaturedImageBannerTestTags {

    private FeaturedImageBannerTestTags() {
    }

    public static final int $stable = 0;

    @NotNull
    public static final FeaturedImageBannerTestTags INSTANCE = new FeaturedImageBannerTestTags();

    /**
     * The value differs from the constant's name; tests that match on the raw string must use this
     * value, not the name.
     */
    @NotNull
    public static final String FEATURED_BANNER_IMAGE_TAG = "NormalBannerImageTag";

    @NotNull
    public static final String SWOOP_TAG = "SwoopTag";
}
