/*
 * Builds the rewards program use case from real services wired to a LocalBackend started for each
 * test, then checks how a JSON:API-shaped user health campaign body becomes a tree of typed items.
 * Each test first keeps a body under a REST path in backend.store.restBodies and then calls
 * getRewardsProgram, which blocks on the use case and returns its Success or Failure. The root's
 * relationships name tier campaigns, each tier's relationships name activities, and all of them
 * are found in the included array.
 */
package life.league.zendedex.rewardsprogram

import backend.LocalBackend
import kotlinx.coroutines.runBlocking
import life.league.core.analytics.AnalyticsTracker
import life.league.health.signedInApi
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.rewards.rewardsServices
import life.league.zendedex.rewardsprogram.di.DefaultRewardsProgramDataModule
import life.league.zendedex.rewardsprogram.di.DefaultRewardsProgramDomainModule
import life.league.zendedex.rewardsprogram.domain.models.RewardsProgramItem.Type
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The rewards program's data: the domain module's GetRewardsProgramUseCase, as the program
 * screen's side effects take it, reads a user health campaign with its included child campaigns
 * and activities from the backend replacement's REST and gives each node its display role.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsProgramDataTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        // A new backend for each test, so bodies kept in its store do not carry over between
        // tests; tearDown stops it.
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * A fresh service graph on each call. Analytics is a tracker that does nothing, and
     * signedInApi and rewardsServices are both given this test's backend, so setUp must have
     * started it first.
     */
    private fun getRewardsProgram(programId: String) = run {
        val analytics = object : AnalyticsTracker {
            override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
            override fun setUserId(userId: String) = Unit
        }
        val services = rewardsServices(backend, signedInApi(RuntimeEnvironment.getApplication(), backend), analytics)
        val useCase = DefaultRewardsProgramDomainModule(services, DefaultRewardsProgramDataModule(services))
            .provideGetRewardsProgramUseCase()
        // runBlocking waits for the suspending use case, so the caller gets a finished Success or
        // Failure.
        runBlocking { useCase(programId) }
    }

    /**
     * Campaign attributes shared by root and tier. The item takes the campaign's name (Wellness
     * 2026, Bronze), not the node's own name attribute (rp-1, t-1), as the assertions below show.
     */
    private fun campaign(id: String, name: String) =
        """{"id":"$id","name":"$name","type":"rewards","displayGlobalProgress":false}"""

    @Test
    fun aProgramsTierHoldsItsActivitiesUnderTheRoot() {
        backend.store.restBodies["/v1/user-health-campaigns/rp-1"] = """
            {"data":{"id":"rp-1","type":"user-health-campaign",
              "attributes":{"name":"rp-1","type":"user-health-campaign","status":"active","campaign":${campaign("c-1", "Wellness 2026")}},
              "relationships":{"userHealthCampaigns":{"data":[{"id":"t-1","type":"user-health-campaign"}]}}},
             "included":[
              {"id":"t-1","type":"user-health-campaign",
               "attributes":{"name":"t-1","type":"user-health-campaign","status":"active","campaign":${campaign("c-2", "Bronze")}},
               "relationships":{"userHealthActivities":{"data":[{"id":"a-1","type":"user-health-activity"}]}}},
              {"id":"a-1","type":"user-health-activity","attributes":{"name":"Walk 20 minutes","status":"active"}}]}
        """.trimIndent()

        val program = (getRewardsProgram("rp-1") as Success).response

        // The top node is typed Root, and a user health campaign reached from it is typed Tier.
        assertEquals("Wellness 2026" to Type.Root, program.name to program.itemType)
        val tier = program.childCampaigns!!.single()
        assertEquals("Bronze" to Type.Tier, tier.name to tier.itemType)
        val activity = tier.childActivities!!.single()
        // The activity takes activityId from its included record's id (a-1) and status from its
        // attributes, and it records Tier as its parent's type.
        assertEquals(listOf("Walk 20 minutes", Type.Activity, Type.Tier, "a-1", "active"),
            listOf(activity.name, activity.itemType, activity.parentItemType, activity.activityId, activity.status))
    }

    @Test
    fun aProgramTheBackendDoesNotKeepFails() {
        // No body is kept under /v1/user-health-campaigns/rp-none, so the backend answers the GET
        // with 404 and an errors body, which the use case returns as Failure.
        assertTrue(getRewardsProgram("rp-none") is Failure)
    }
}
