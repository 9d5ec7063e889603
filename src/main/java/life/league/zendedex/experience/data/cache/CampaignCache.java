package life.league.zendedex.experience.data.cache;

import java.util.List;

import life.league.zendedex.experience.domain.models.Campaign;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Lists are kept per user id. clearCampaigns drops one user's list, while clearAll drops the lists
 * of every user. getCampaigns returns null when nothing is saved for that id, so callers must
 * handle null.
 */
public interface CampaignCache {
    /**
     * Retrieves the list of Campaigns for the given user id.
     *
     * @param userId The user id for which the Campaigns should be retrieved.
     * @return The list of Campaigns for the given user id. Null if no Campaigns are saved.
     */
    @Nullable
    List<Campaign> getCampaigns(@NotNull String userId);

    /**
     * Updates the Campaigns list for the specified user id.
     *
     * @param userId The user id for which the Campaigns should be updated.
     * @param campaigns The new list of Campaigns to save.
     */
    void updateCampaigns(@NotNull String userId, @NotNull List<Campaign> campaigns);

    /**
     * Clears the stored Campaigns for the given user id.
     *
     * @param userId The user id for which the Campaigns should be cleared.
     */
    void clearCampaigns(@NotNull String userId);

    /**
     * Clears all of the saved Campaign.
     */
    void clearAll();
}
