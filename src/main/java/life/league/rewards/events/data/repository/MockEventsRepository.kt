/*
 * Produces a never-ending stream of fake reward updates for use in place of a real event source.
 * listenToEvents is a cold flow: it waits ten seconds, then loops forever, logging and emitting a
 * bare tick every ten seconds. Each tick is mapped through createApiResponse and toUpdates into a
 * domain Updates value. All instances draw ids from one seeded Random, so the sequence of ids is
 * the same on every process start. The flow only stops when its collector is cancelled.
 */
package life.league.rewards.events.data.repository

import kotlin.random.Random

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

import life.league.core.util.Log
import life.league.rewards.events.data.models.AchievementApiResponse
import life.league.rewards.events.data.models.ImageApiResponse
import life.league.rewards.events.data.models.LatestRewardApiResponse
import life.league.rewards.events.data.models.UnitTypeResponse
import life.league.rewards.events.data.models.UpdatesApiResponse
import life.league.rewards.events.data.models.toUpdates
import life.league.rewards.events.domain.models.Updates
import life.league.rewards.events.domain.repository.EventsRepository

class MockEventsRepository : EventsRepository {

    /**
     * Each collector starts its own timer loop because the flow is cold, so emissions arrive at
     * about 10s, 20s, 30s and so on after collection begins. Two collectors run two loops that
     * share one Random.
     */
    override fun listenToEvents(): Flow<Updates> {
        return flow {
            delay(10_000L)
            while (true) {
                Log.d("Rewards.Events", "Received Mock Event")
                // The Unit carries no data; building the payload in map gives every tick a fresh
                // response with new ids.
                emit(Unit)
                delay(10_000L)
            }
        }.map { createApiResponse().toUpdates() }
    }
    private companion object {
        /**
         * The fixed seed makes the id sequence repeatable, and the companion object shares this
         * one generator across all instances.
         */
        val random: Random = Random(123456)
    }

    /**
     * Each call takes two values from the shared Random: one for the in-progress achievement and
     * one for the completed one. So the Nth emission's ids depend on how many responses were built
     * before it.
     */
    private fun createApiResponse(): UpdatesApiResponse.Data {
        // The same update instance is listed twice in the rewards updates
        val rewardsUpdate = AchievementApiResponse(
            id = random.nextInt().toString(),
            description = "",
            displayProgress = false,
            group = "programs",
            image = ImageApiResponse(
                large = "https://media.example/brands/sample/media/exercise-snacks-colour.png",
                medium = "https://media.example/brands/sample/media/exercise-snacks-grey.png",
                small = "https://media.example/brands/sample/media/exercise-snacks-white.png"
            ),
            name = "Get Moving with Exercise Snacks",
            progress = AchievementApiResponse.Progress(
                current = 1,
                isCompleted = false,
                threshold = 8,
                title = "1/8 activities",
            ),
        )
        // updated lists the same object twice, so consumers receive two entries with an identical
        // id. The completed entry's first six arguments are passed by position, so reordering the
        // constructor parameters would silently shift them.
        return UpdatesApiResponse.Data(
            completed = arrayListOf(
                AchievementApiResponse(
                    random.nextInt().toString(),
                    "You're good!",
                    "Nice work!",
                    1,
                    "Complete all activities in the How to Use Acme Program to earn this achievement.",
                    "You earned this achievement by completing the How to Use Acme Program.",
                    group = "programs",
                    image = ImageApiResponse(
                        large = "https://media.example/brands/sample/media/how-to-use-colour.png",
                        medium = "https://media.example/brands/sample/media/how-to-use-grey.png",
                        small = "https://media.example/brands/sample/media/how-to-use-white.png"
                    ),
                    lastCompletedAt = "2021-03-22T09:35:53-05:00",
                    name = "How to Use Acme",
                    progress = AchievementApiResponse.Progress(
                        current = 0,
                        isCompleted = false,
                        threshold = 10,
                        title = "0/10 activities",
                        message = "Complete all activities in the How to Use Acme Program to earn this achievement."
                    ),
                    reward = AchievementApiResponse.Reward(
                        unit = UnitTypeResponse.REWARD_POINTS,
                        value = 2500,
                    ),
                    primaryCTATitle = "View the Reward Program ",
                    primaryCTADestinationUrl = "/health-journey/reward-program/dyn-camp-K9QAuLEx9",
                    secondaryCTATitle = "Back to Journey",
                    secondaryCTADestinationUrl = "/health-journey",
                )
            ),
            latestReward = LatestRewardApiResponse(
                name = "Activity Completed",
                unit = UnitTypeResponse.REWARD_POINTS,
                value = 100
            ),
            updated = arrayListOf(rewardsUpdate, rewardsUpdate)
        )
    }
}
