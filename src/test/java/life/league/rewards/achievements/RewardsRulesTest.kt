/*
 * Checks the rewards rules end to end: use cases built on the socket API talk to a local backend
 * whose records each test writes first. setUp starts the backend, builds and signs in the API and
 * stores three reward levels. The balance and achievements helpers then write the member's
 * records, and firstOf reads the first value a use case's flow emits. The use cases are lazy, so
 * they are built only after setUp has assigned the API.
 */
package life.league.rewards.achievements

import backend.LocalBackend
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.json.JsonAdapter
import life.league.networking.socket.API
import life.league.networking.socket.LeagueSocketAPIAuthenticator
import life.league.networking.socket.LeagueSocketAPIEnvironmentProvider
import life.league.rewards.achievements.data.api.AchievementsAPI
import life.league.rewards.achievements.data.api.RedeemRewardsAPI
import life.league.rewards.achievements.data.repository.AchievementsRepository
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.model.RewardDetails
import life.league.rewards.achievements.domain.usecase.AchievementUseCase
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import life.league.health.awaitOnMainLooper
import life.league.health.signIn

/**
 * The rules the redeem and achievements screens rest on, through the socket API and the backend
 * replacement: the balance and the reward levels give the current and next tier, the points still
 * needed and what can be redeemed; redeeming a tier takes its points from the balance, and more
 * points than the balance holds fail. The backend's categories become the user's achievements
 * (earned badges first); after an activity's completion a reply with no achievements is a failure,
 * while the full list may be empty.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsRulesTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    /**
     * Answers that the session is logged in but returns false from both authentication calls; the
     * session comes from signIn in setUp.
     */
    private val authenticator = object : LeagueSocketAPIAuthenticator {
        override suspend fun refreshAndAuthenticateSession(api: API) = false
        override suspend fun authenticateSocket(api: API) = false
        override var pushNotificationToken: String? = null
        override val isLoggedIn = true
        override val canAuthenticateWithBiometrics = false
        override val userId: String? = null
        override val signOutListeners = mutableSetOf<(Boolean) -> Unit>()
        override val signInListeners = mutableSetOf<(String, String) -> Unit>()
    }

    /** Socket requests and replies through the models' generated Moshi adapters and the app's date form. */
    private val moshiJson = object : JsonAdapter {
        // Dates are read and written as RFC 3339 strings. Both read methods go through the same
        // adapter, and toJSONObject parses the string that toJson produces.
        private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
        override fun <T> fromLeagueSocketApiJson(dataClass: Class<T>, json: String): T? = moshi.adapter(dataClass).fromJson(json)
        override fun <T> fromStandardJson(dataClass: Class<T>, json: String): T? = moshi.adapter(dataClass).fromJson(json)
        override fun <T> toJSONObject(dataClass: Class<T>, data: T) = JSONObject(toJson(dataClass, data))
        override fun <T> toJson(dataClass: Class<T>, data: T): String = moshi.adapter(dataClass).toJson(data)
    }

    /**
     * lazy keeps these from touching the lateinit api before setUp assigns it, since reading it
     * earlier throws UninitializedPropertyAccessException. JUnit creates a new instance for each
     * test, so each test builds its own.
     */
    private val useCase by lazy { RedeemRewardsUseCase(RedeemRewardsRepository(RedeemRewardsAPI(api))) }
    private val achievementUseCase by lazy { AchievementUseCase(AchievementsRepository(AchievementsAPI(api))) }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        val environment = object : LeagueSocketAPIEnvironmentProvider {
            override val environmentChangedListeners = mutableSetOf<() -> Unit>()
            override val socketEndpoint = backend.socketUrl
        }
        // The API is pointed at the backend's socket URL; the eight-argument callback does
        // nothing.
        api = API(
            "tenant", "1.0", authenticator, environment, Locale.US,
            RuntimeEnvironment.getApplication(), { _, _, _, _, _, _, _, _ -> }, moshiJson,
        )
        signIn(api)
        // The three levels, 100, 200 and 300 points worth 1, 2 and 3 dollars, are what every
        // balance test below is measured against.
        backend.store.records["rewards_levels"] = JSONObject().put(
            "league_points_reward_levels",
            JSONArray().put(level(100, 1)).put(level(200, 2)).put(level(300, 3)),
        )
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * The credit holds the dollar amount times 100 under M and the dollar amount itself under F,
     * so level(200, 2) gives M 200 and F 2.
     */
    private fun level(points: Int, dollars: Int) = JSONObject().put("league_points", points)
        .put("league_credit", JSONObject().put("M", dollars * 100).put("F", dollars).put("C", "USD"))

    private fun balance(points: Int) {
        // can_redeem is set from 100 points, the lowest level. The balance's own credit is zero.
        backend.store.records["rewards_balance:user-1"] = JSONObject().put("league_points", points)
            .put("can_redeem", points >= 100)
            .put("league_credit", JSONObject().put("M", 0).put("F", 0).put("C", "USD"))
    }

    /** The first value of [flow], collected off the main thread while the main looper runs. */
    private fun <T> firstOf(flow: Flow<T>): T {
        val value = CoroutineScope(Dispatchers.IO).async { flow.first() }
        awaitOnMainLooper { value.isCompleted }
        return runBlocking { value.await() }
    }

    /**
     * Casts the first emission to Loaded, so a Failed or any other first state ends the test with
     * a ClassCastException.
     */
    private fun details(): RewardDetails = (firstOf(useCase.getLeagueBalance()) as Loaded).data

    /** Idles the main looper until [done] holds, for at most 60 s (the machine is shared). */

    @Test
    fun balanceBetweenLevelsGivesTheReachedTierAndThePointsToTheNext() {
        balance(250)

        // With 250 points, 200 is the highest level reached and 300 the next, and 300 - 250 leaves
        // 50 to go. The reached level's 200 points are worth 2 dollars.
        val details = details()

        assertFalse(details.isMax)
        assertEquals(200L, details.currentTier.points)
        assertEquals(300L, details.nextTier.points)
        assertEquals(50L, details.remainingPoints)
        assertEquals(200L, details.redeemablePoints)
        assertEquals(2, details.redeemableAmount)
        assertTrue(details.canRedeem)
    }

    @Test
    fun balanceAboveEveryLevelIsTheMaximumTier() {
        // Past the 300 level the tier is the maximum. No points remain to earn, all 300 can be
        // redeemed for 3 dollars, and the tiers reported are still 200 and 300.
        balance(350)

        val details = details()

        assertTrue(details.isMax)
        assertEquals(300L, details.nextTier.points)
        assertEquals(200L, details.currentTier.points)
        assertEquals(0L, details.remainingPoints)
        assertEquals(300L, details.redeemablePoints)
        assertEquals(3, details.redeemableAmount)
    }

    @Test
    fun redeemingATierTakesItsPointsAndMoreThanTheBalanceFails() {
        balance(250)

        // Redeeming the 200-point tier from 250 leaves 50, below the 100 needed, so canRedeem
        // turns false and the reply carries the 2 dollars earned.
        val redeemed = firstOf(useCase.redeemBalance(200))

        val after = (redeemed as Success).response
        assertEquals(50L, after.leaguePoints)
        assertEquals(2, after.leagueCredit.dollarAmount)
        assertFalse(after.canRedeem)
        assertEquals(200L, backend.store.receivedOfType("redeem_league_points").single().getJSONObject("info").getLong("points"))

        // 50 points cannot cover 100, so the second redemption fails and the stored balance stays
        // at 50.
        assertTrue(firstOf(useCase.redeemBalance(100)) is Failure)
        assertEquals(50L, details().leaguePoints)
    }

    /**
     * Only the id and the completion count vary between badges; the text and image fields are the
     * same for each.
     */
    private fun badge(id: String, completions: Int) = JSONObject().put("id", id).put("name", "Badge $id")
        .put("description", "Do it").put("celebration_title", "Well done").put("celebration_subtitle", "You did it")
        .put("description_earned", "Done").put("completions", completions)
        .put("image", JSONObject().put("small", "s").put("medium", "m").put("large", "l"))

    private fun achievements(vararg categories: JSONObject) {
        // Each call replaces the member's whole achievements record with the given categories, in
        // order.
        backend.store.records["achievements:user-1"] =
            JSONObject().put("achievements_info", JSONArray().apply { categories.forEach { put(it) } })
    }

    @Test
    fun categoriesBecomeTheUsersAchievementsEarnedFirst() {
        achievements(
            JSONObject().put("name", "Activities")
                .put("completed", JSONArray().put(badge("a1", 2)))
                .put("in_progress", JSONArray().put(badge("a2", 0))),
            JSONObject().put("name", "Programs"),
        )

        // The reward points and tokens are passed in rather than stored in the backend, and they
        // come back unchanged on the user.
        val state = firstOf(achievementUseCase.fetchAchievementInfoOnCompletion(rewardPoints = 50, rewardTokens = 1))

        val user = (state as Loaded).data
        // Completed badges come before in-progress ones, so a1 precedes a2, and only a1 counts as
        // completed.
        assertEquals(listOf("a1", "a2"), user.allCategoryAchievements.map { it.id })
        assertEquals(listOf("a1"), user.allCompletedAchievements.map { it.id })
        assertEquals(50, user.rewardPoints)
        assertEquals(1, user.rewardTokens)
        // The Programs category has no badge lists, so it shows the empty state, while a2 with no
        // completions is greyed out.
        assertTrue(user.achievementCategories[1].shouldShowEmptyState)
        assertTrue(user.allCategoryAchievements[1].shouldGreyOut)
        assertTrue(backend.store.receivedOfType("get_achievements_info_on_completion").isNotEmpty())
    }

    @Test
    fun noAchievementsAfterACompletionIsAFailureButTheFullListMayBeEmpty() {
        // A category with no badges at all makes the on-completion fetch fail, while the full list
        // still loads, empty.
        achievements(JSONObject().put("name", "Activities"))

        assertTrue(firstOf(achievementUseCase.fetchAchievementInfoOnCompletion(0, 0)) is Failed)
        assertTrue((firstOf(achievementUseCase.fetchAllAchievements()) as Loaded).data.allCategoryAchievements.isEmpty())
    }
}
