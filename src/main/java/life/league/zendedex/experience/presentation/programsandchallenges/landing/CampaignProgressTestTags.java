/*
 * Holds one string tag for tests to locate the campaign progress card by; the private constructor
 * leaves INSTANCE as the only object of this class.
 */
package life.league.zendedex.experience.presentation.programsandchallenges.landing;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CampaignProgressTestTags {
    public static final int $stable = 0;
    @NotNull
    public static final CampaignProgressTestTags INSTANCE = new CampaignProgressTestTags();
    @NotNull
    public static final String CAMPAIGN_PROGRESS_CARD = "campaign progress card";

    private CampaignProgressTestTags() {
    }
}
