package life.league.zendedex.experience.domain.interfaces;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.experience.domain.models.Campaign;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Source of the campaigns a user has joined. Results arrive as Outcome-wrapped lists on a flow.
 */
public interface CampaignRepository {

    /**
     * Fetch a list of campaigns joined by a user.
     *
     * @return A list of [Campaign]s.
     */
    @NotNull
    Flow<Outcome<List<Campaign>>> fetchCampaigns(@NotNull String userId, @NotNull Map<String, String> queryParams);

}
