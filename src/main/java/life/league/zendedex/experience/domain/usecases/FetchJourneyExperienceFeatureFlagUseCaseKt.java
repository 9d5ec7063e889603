package life.league.zendedex.experience.domain.usecases;

import org.jetbrains.annotations.NotNull;

/**
 * Unlike the sibling key holders, this key is private to this class.
 */
public final class FetchJourneyExperienceFeatureFlagUseCaseKt {

    /**
     * The [ENABLE_JOURNEY_EXPERIENCE] backend feature flag key for the journey experience.
     */
    @NotNull
    private static final String ENABLE_JOURNEY_EXPERIENCE = "enable_journey_experience";
}
