/*
 * Contract for a store of Achievement lists: read with getAchievements, write with
 * updateAchievements, and reset with clearAll; none takes or returns null.
 */
package life.league.zendedex.experience.data.cache;

import java.util.List;

import life.league.zendedex.experience.domain.models.Achievement;

import org.jetbrains.annotations.NotNull;

public interface AchievementCache {
    @NotNull
    List<Achievement> getAchievements();
    void updateAchievements(@NotNull List<Achievement> achievements);
    void clearAll();
}
