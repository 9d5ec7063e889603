/*
 * Drives the rewards program screen through a real FragmentActivity and the programs navigation
 * graph under Robolectric, reading what Compose draws as text labels. setUp installs the fake key
 * store and frame pacing, starts a LocalBackend, initializes RewardsProgram with it, and keeps the
 * rp-1 campaign body before any screen opens. openProgram navigates to rewardsProgramFragment with
 * a programId and an optional pageId. awaitLabels then pumps layout, the main looper and real time
 * until every label it was given is shown, or until 30 seconds pass.
 */
package life.league.zendedex.rewardsprogram

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.programs.initializeProgramsWith
import life.league.zendedex.rewardsprogram.contract.RewardsProgramConfigurations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rewards program screen (RewardsProgramFragment) on the programs' graph, after
 * RewardsProgram.initialize as the app's start calls it, with a user health campaign the backend
 * replacement keeps: its header and overview, and its progress tab's tiers and activities.
 */
@RunWith(RobolectricTestRunner::class)
class RewardsProgramScreenTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        // The backend is started on the line above this call; LocalBackend's socket port reads -1
        // until its server has bound.
        RewardsProgram.initialize(initializeProgramsWith(backend), RewardsProgramConfigurations())
        // Root rp-1 holds one tier, t-1 (campaign Bronze), which holds activity a-1. The first
        // test expects programHeader "Rewards program" on screen as REWARDS PROGRAM.
        backend.store.restBodies["/v1/user-health-campaigns/rp-1"] = """
            {"data":{"id":"rp-1","type":"user-health-campaign",
              "attributes":{"name":"rp-1","type":"user-health-campaign","status":"active",
                "campaign":{"id":"c-1","name":"Wellness 2026","type":"rewards","displayGlobalProgress":false,
                  "programImage":"https://example.invalid/rp.png","programHeader":"Rewards program",
                  "richTextDescription":"Earn points all year"}},
              "relationships":{"userHealthCampaigns":{"data":[{"id":"t-1","type":"user-health-campaign"}]}}},
             "included":[
              {"id":"t-1","type":"user-health-campaign",
               "attributes":{"name":"t-1","type":"user-health-campaign","status":"active",
                 "campaign":{"id":"c-2","name":"Bronze","type":"rewards"}},
               "relationships":{"userHealthActivities":{"data":[{"id":"a-1","type":"user-health-activity"}]}}},
              {"id":"a-1","type":"user-health-activity","attributes":{"name":"Walk 20 minutes","status":"active"}}]}
        """.trimIndent()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Walks the view tree depth first and calls measureAndLayoutForTest on each Compose root it
     * finds, so newly composed content is measured before its labels are read. Views that are
     * neither are skipped.
     */
    private fun View.layOutCompose() {
        when (this) {
            is ViewRootForTest -> measureAndLayoutForTest()
            is ViewGroup -> (0 until childCount).forEach { getChildAt(it).layOutCompose() }
        }
    }

    private fun View.awaitLabels(vararg labels: String) {
        // The deadline is 30 seconds of wall-clock time, checked on each pass. When it passes, the
        // check throws and lists the labels that are shown.
        val deadline = System.currentTimeMillis() + 30_000
        while (!composeLabels().containsAll(labels.toList())) {
            layOutCompose()
            check(System.currentTimeMillis() < deadline) { "${labels.toList()} not shown: ${composeLabels()}" }
            // Advances the main looper's clock by 20 ms, running whatever is due, then sleeps 10
            // ms of real time so work off the main thread, such as the REST call, can progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    /**
     * A null pageId leaves the screen to choose its first page, and "progress" opens the progress
     * tab. The decor view is returned so label searches cover the whole window.
     */
    private fun openProgram(pageId: String?, programId: String = "rp-1"): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The host is built from the app's health programs graph, so rewardsProgramFragment and
        // its programId and pageId arguments are the ones that graph declares.
        val host = NavHostFragment.create(life.league.iel.R.xml.health_programs_nav_graph)
        // commitNow attaches the host synchronously, so navController can be used on the next
        // statement.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host)
            .setPrimaryNavigationFragment(host).commitNow()
        host.navController.navigate(life.league.iel.R.id.rewardsProgramFragment, bundleOf("programId" to programId, "pageId" to pageId))
        return activity.window.decorView
    }

    @Test
    fun aProgramOpensOnItsOverviewAndViewActivitiesShowsItsTiers() {
        val root = openProgram(pageId = null)
        // No progress yet: the screen opens on the overview.
        root.awaitLabels("Wellness 2026", "REWARDS PROGRAM", "Overview", "Progress", "View activities")

        // The tier and its activity are expected only after this tap.
        root.tapCompose("View activities")

        root.awaitLabels("Bronze", "Walk 20 minutes")
    }

    @Test
    fun aProgramsActivitiesAreGroupedInProgressCompletedThenMissed() {
        // rp-2 has no tiers: its three activities hang directly off the root and are listed in the
        // order expired, completed, active.
        backend.store.restBodies["/v1/user-health-campaigns/rp-2"] = """
            {"data":{"id":"rp-2","type":"user-health-campaign",
              "attributes":{"name":"rp-2","type":"user-health-campaign","status":"active",
                "campaign":{"id":"c-3","name":"Spring steps","type":"rewards","programImage":"https://example.invalid/rp.png","richTextDescription":"Step into spring"}},
              "relationships":{"userHealthActivities":{"data":[{"id":"a-1","type":"user-health-activity"},
                {"id":"a-2","type":"user-health-activity"},{"id":"a-3","type":"user-health-activity"}]}}},
             "included":[
              {"id":"a-1","type":"user-health-activity","attributes":{"name":"Log sleep","status":"expired"}},
              {"id":"a-2","type":"user-health-activity","attributes":{"name":"Drink water","status":"completed"}},
              {"id":"a-3","type":"user-health-activity","attributes":{"name":"Walk 20 minutes","status":"active"}}]}
        """.trimIndent()
        val root = openProgram(programId = "rp-2", pageId = "progress")

        // All three must be shown before the order is read; a partial list would make the filter
        // below shorter and fail.
        root.awaitLabels("Log sleep", "Drink water", "Walk 20 minutes")
        // Read once; the assertions treat the list's order as the order on screen.
        val labels = root.composeLabels()
        // Sections follow their own order whatever the activities' order: an expired one is missed.
        assertEquals(
            listOf("Walk 20 minutes", "Drink water", "Log sleep"),
            labels.filter { it in setOf("Log sleep", "Drink water", "Walk 20 minutes") }
        )
        // The Completed heading must fall between the active and completed activities, so it heads
        // the completed section. indexOf gives -1 for a missing heading, which lies outside the
        // range and fails.
        assertTrue(labels.indexOf("Completed") in labels.indexOf("Walk 20 minutes")..labels.indexOf("Drink water"))
        // Likewise, Missed must sit between Drink water and Log sleep, so the expired activity is
        // shown under Missed, after the completed one.
        assertTrue(labels.indexOf("Missed") in labels.indexOf("Drink water")..labels.indexOf("Log sleep"))
    }
}
