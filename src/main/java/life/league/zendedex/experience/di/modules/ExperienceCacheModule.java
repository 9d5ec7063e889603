/*
 * Supplies the four experience caches, for achievements, campaigns, health activities and
 * standalone activities, each typed as its interface. Each provider returns the static INSTANCE of
 * the matching implementation instead of building one, so injection points share whatever object
 * that field holds, along with its stored data.
 */
package life.league.zendedex.experience.di.modules;

import androidx.compose.runtime.internal.StabilityInferred;

import life.league.zendedex.experience.data.cache.AchievementCache;
import life.league.zendedex.experience.data.cache.AchievementCacheImpl;
import life.league.zendedex.experience.data.cache.CampaignCache;
import life.league.zendedex.experience.data.cache.CampaignCacheImpl;
import life.league.zendedex.experience.data.cache.HealthActivityCache;
import life.league.zendedex.experience.data.cache.HealthActivityCacheImpl;
import life.league.zendedex.experience.data.cache.StandaloneActivityCache;
import life.league.zendedex.experience.data.cache.StandaloneActivityCacheImpl;

import org.jetbrains.annotations.NotNull;

/**
 * Module responsible for providing experience cache implementations.
 */
@StabilityInferred(parameters = 1)
public final class ExperienceCacheModule {
    public static final int $stable = 0;

    @NotNull
    public final AchievementCache provideAchievementsCache() {
        // Returning the interface type keeps callers independent of AchievementCacheImpl; changing
        // the implementation only touches this line and its siblings.
        return AchievementCacheImpl.INSTANCE;
    }

    @NotNull
    public final CampaignCache provideCampaignsCache() {
        return CampaignCacheImpl.INSTANCE;
    }

    @NotNull
    public final HealthActivityCache provideHealthActivitiesCache() {
        return HealthActivityCacheImpl.INSTANCE;
    }

    @NotNull
    public final StandaloneActivityCache provideStandaloneActivitiesCache() {
        return StandaloneActivityCacheImpl.INSTANCE;
    }
}
