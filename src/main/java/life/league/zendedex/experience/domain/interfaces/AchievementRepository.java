package life.league.zendedex.experience.domain.interfaces;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.flow.Flow;

import life.league.zendedex.experience.domain.models.Achievement;
import life.league.networking.callback.Outcome;

import org.jetbrains.annotations.NotNull;

/**
 * Source of a user's earned achievements. Each emission wraps the list in an Outcome, so results
 * come through the flow.
 */
public interface AchievementRepository {

    /**
     * Fetches a list of earned [Achievement] objects.
     *
     * @return A list of [Achievement] objects.
     */
    @NotNull
    Flow<Outcome<List<Achievement>>> fetchAchievements(@NotNull String userId, @NotNull Map<String, String> queryParams);

}
