/*
 * Drives the redeem screen and its view model against a local backend that holds reward levels and
 * the member's balance. The screen test writes the records, initializes Rewards with the test
 * services and adds RedeemRewardsFragment to a bare activity. It then follows the redeem and
 * confirm taps through the tagged confirmation dialog, checking both the views and the backend's
 * records. The second test uses the view model directly to check what a failed redemption keeps.
 */
package life.league.rewards.achievements.presentation.redeem

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import life.league.core.analytics.AnalyticsTracker
import life.league.health.awaitOnMainLooper
import life.league.health.signedInApi
import life.league.networking.socket.API
import life.league.rewards.Rewards
import life.league.rewards.RewardsSettings
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.api.RedeemRewardsAPI
import life.league.rewards.achievements.data.repository.RedeemRewardsRepository
import life.league.rewards.achievements.domain.model.RedeemFailed
import life.league.rewards.achievements.domain.usecase.RedeemRewardsUseCase
import life.league.rewards.rewardsServices
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The redeem screen opens with the member's balance and reward levels from the backend; redeeming
 * sends the redeemable points, the backend keeps the new balance and the screen shows it after the
 * confirmation closes.
 */
@RunWith(RobolectricTestRunner::class)
class RedeemRewardsFragmentTest {

    private lateinit var backend: LocalBackend
    private lateinit var api: API

    private val analytics = object : AnalyticsTracker {
        override fun trackAnalyticsEvent(eventName: String, parameters: Map<String, Any>?) = Unit
        override fun setUserId(userId: String) = Unit
    }

    @Before
    fun setUp() {
        backend = LocalBackend().start()
        api = signedInApi(RuntimeEnvironment.getApplication(), backend)
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    /**
     * The credit has the same layout as in the rules test, with M the dollars times 100 and F the
     * dollars.
     */
    private fun level(points: Int, dollars: Int) = JSONObject().put("league_points", points)
        .put("league_credit", JSONObject().put("M", dollars * 100).put("F", dollars).put("C", "USD"))

    /**
     * Returns null until the tagged dialog fragment exists and has a window, which is why the
     * lookups below sit inside awaitOnMainLooper polls.
     */
    private fun dialogView(activity: FragmentActivity, tag: String): View? =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.window?.decorView

    @Test
    fun redeemingTheBalanceSendsThePointsAndShowsTheNewBalance() {
        backend.store.records["rewards_levels"] = JSONObject()
            .put("league_points_reward_levels", JSONArray().put(level(100, 1)).put(level(200, 2)).put(level(300, 3)))
        backend.store.records["rewards_balance:user-1"] = JSONObject().put("league_points", 250)
            .put("can_redeem", true).put("league_credit", JSONObject().put("M", 0).put("F", 0).put("C", "USD"))
        // Rewards is set up before the fragment is added, as the app's start does.
        Rewards.initialize(rewardsServices(backend, api, analytics), RewardsSettings())

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = RedeemRewardsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val balance = fragment.requireView().findViewById<TextView>(R.id.points_balance_value)!!
        // The balance text is filled asynchronously, so the test polls until it shows the stored
        // 250. The redeemable value is then 2 dollars, from the 200-point level.
        awaitOnMainLooper { balance.text.toString() == "250" }
        assertEquals("$2", fragment.requireView().findViewById<TextView>(R.id.redeemable_value)!!.text.toString())

        // The screen's redeem button opens the confirmation dialog, and the dialog's own redeem
        // button sends the request.
        fragment.requireView().findViewById<View>(R.id.points_redeem)!!.performClick()
        awaitOnMainLooper { dialogView(activity, "Redeem Confirmation Dialog")?.findViewById<View>(R.id.redeem) != null }
        dialogView(activity, "Redeem Confirmation Dialog")!!.findViewById<View>(R.id.redeem)!!.performClick()

        // The confirm button appears only once the redemption has returned, showing 250 - 200 = 50
        // points. By then the backend has received one request for 200 points and stored 50.
        awaitOnMainLooper { dialogView(activity, "Redeem Confirmation Dialog")?.findViewById<View>(R.id.confirm) != null }
        val confirmed = dialogView(activity, "Redeem Confirmation Dialog")!!
        assertEquals("50 pts", confirmed.findViewById<TextView>(R.id.new_points_balance_value)!!.text.toString())
        assertEquals(200L, backend.store.receivedOfType("redeem_league_points").single().getJSONObject("info").getLong("points"))
        assertEquals(50L, backend.store.records["rewards_balance:user-1"]!!.getLong("league_points"))

        // Closing the confirmation makes the screen show the new balance of 50.
        confirmed.findViewById<View>(R.id.confirm)!!.performClick()
        awaitOnMainLooper { balance.text.toString() == "50" }
    }

    @Test
    fun aRefusedRedemptionFailsWithWhatItsRetrySendsAgain() {
        backend.store.records["rewards_levels"] = JSONObject()
            .put("league_points_reward_levels", JSONArray().put(level(100, 1)))
        // No balance record is written, and the view model is built directly, without
        // Rewards.initialize.
        val viewModel = RedeemRewardViewModel(RedeemRewardsUseCase(RedeemRewardsRepository(RedeemRewardsAPI(api))))

        // The failure state keeps the points, dollar amount and currency that were asked for: 100,
        // 1 and USD.
        viewModel.redeemRewards(100, 1, "USD")
        awaitOnMainLooper { viewModel.redeemDetails.value is RedeemFailed }

        val failed = viewModel.redeemDetails.value as RedeemFailed
        assertEquals(listOf(100L, 1L), listOf(failed.redeemablePoints, failed.redeemableAmount.toLong()))
        assertEquals("USD", failed.currency)
        // Nothing is taken: the backend's balance record holds zero points afterwards.
        assertTrue(backend.store.records["rewards_balance:user-1"]!!.getLong("league_points") == 0L)
    }
}
