/*
 * Holds fixed string constants naming each part of the campaign widget (title, description,
 * progress texts, progress bar, action button, loading skeleton, empty card and its button), so
 * the view and code that looks up its nodes can share one spelling.
 */
package life.league.zendedex.experience.presentation.campaigns.view;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CampaignWidgetTestTag {
    /**
     * Read by the Compose runtime together with the StabilityInferred annotation above.
     */
    public static final int $stable = 0;

    @NotNull
    public static final CampaignWidgetTestTag INSTANCE = new CampaignWidgetTestTag();

    @NotNull
    public static final String ACTION_BUTTON = "campaign_action_button";

    @NotNull
    public static final String ACTIVITIES_PROGRESS_TEXT = "campaign_activities_progress_text";

    @NotNull
    public static final String DESCRIPTION = "campaign_description";

    @NotNull
    public static final String EMPTY_CARD = "campaign_empty_card";

    @NotNull
    public static final String EMPTY_CARD_BUTTON = "campaign_empty_card_button";

    @NotNull
    public static final String LOADING_SKELETON = "campaign_loading_skeleton";

    @NotNull
    public static final String PERCENTAGE_PROGRESS_TEXT = "campaign_percentage_progress_text";

    @NotNull
    public static final String PROGRESS_BAR = "campaign_progress_bar";

    @NotNull
    public static final String TITLE = "campaign_title";

    /**
     * The private constructor leaves INSTANCE as the only object.
     */
    private CampaignWidgetTestTag() {
    }
}
