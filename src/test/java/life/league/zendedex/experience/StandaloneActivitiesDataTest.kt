package life.league.zendedex.experience

import backend.LocalBackend
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.networking.callback.Success
import life.league.zendedex.experience.data.cache.StandaloneActivityCacheImpl
import life.league.zendedex.experience.di.modules.ExperienceCacheModule
import life.league.zendedex.experience.di.modules.ExperienceNetworkModule
import life.league.zendedex.experience.di.modules.ExperienceRepositoryModule
import life.league.zendedex.experience.di.modules.ExperienceUseCaseModule
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The standalone activities the history's standalone list shows: the experience's use case module,
 * built over its repository, network and cache modules as JourneyExperienceComponentImpl builds
 * them, reads the member's front-of-the-line activities from the backend replacement and keeps them
 * in the shared cache, which answers later reads (trimmed to the asked count) without a request.
 */
@RunWith(RobolectricTestRunner::class)
class StandaloneActivitiesDataTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        StandaloneActivityCacheImpl.clearAll()
    }

    @After
    fun tearDown() {
        StandaloneActivityCacheImpl.clearAll()
        backend.stop()
    }

    private fun activity(id: String, name: String, fotl: Boolean) = JSONObject()
        .put("id", id).put("name", name).put("status", "active").put("front_of_the_line_activity", fotl)

    @Test
    fun standaloneActivitiesComeFromTheBackendThenFromTheCache() {
        val context = RuntimeEnvironment.getApplication()
        val services = healthServices(context, signedInApi(context, backend))
        val useCases = ExperienceUseCaseModule(
            services,
            ExperienceRepositoryModule(ExperienceNetworkModule(services), ExperienceCacheModule()),
        )
        backend.store.records["health_activities:user-1"] = JSONObject().put(
            "user_health_activities",
            JSONArray().put(activity("a-1", "Drink water", true)).put(activity("a-2", "Program step", false))
                .put(activity("a-3", "Stretch", true)).put(activity("a-4", "Walk", true)),
        )

        val fetched = runBlocking { useCases.provideFetchStandaloneActivitiesUseCase()(3).first() }
        assertEquals(listOf("Drink water", "Stretch", "Walk"), (fetched as Success).response.map { it.name })

        // The backend's list changes, but the cache answers, trimmed to the count asked for.
        backend.store.records.remove("health_activities:user-1")
        val cached = runBlocking { useCases.provideFetchStandaloneActivitiesUseCase()(2).first() }
        assertEquals(listOf("Drink water", "Stretch"), (cached as Success).response.map { it.name })
    }
}
