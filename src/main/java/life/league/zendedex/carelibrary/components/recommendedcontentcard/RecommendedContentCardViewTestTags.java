/*
 * Defines fixed string tags that name seven parts of the recommended content card. Each value is
 * the prefix "RecommendedContentCardView - " followed by the name of the part.
 */
package life.league.zendedex.carelibrary.components.recommendedcontentcard;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RecommendedContentCardViewTestTags {
    public static final int $stable = 0;

    @NotNull
    public static final String BADGE = "RecommendedContentCardView - Badge";

    @NotNull
    public static final String BODY = "RecommendedContentCardView - Body";

    @NotNull
    public static final String BODY_BADGES = "RecommendedContentCardView - Body Badges";

    @NotNull
    public static final String EYEBROW = "RecommendedContentCardView - Eyebrow";

    @NotNull
    public static final String HEADING = "RecommendedContentCardView - Heading";

    @NotNull
    public static final String IMAGE = "RecommendedContentCardView - Image";

    @NotNull
    public static final RecommendedContentCardViewTestTags INSTANCE = new RecommendedContentCardViewTestTags();

    @NotNull
    public static final String SUBHEADING = "RecommendedContentCardView - Subheading";

    /**
     * The private constructor leaves INSTANCE as the only instance. The tags are static constants,
     * so reading them needs no instance.
     */
    private RecommendedContentCardViewTestTags() {
    }
}
