/*
 * Opens each health programs screen under Robolectric against a local backend. setUp installs the
 * fake key store, paces frames, starts the backend and initializes Programs through
 * initializeProgramsWith, which also collects reported events. Each test seeds backend.store
 * records or REST bodies, then opens either a lone fragment with its arguments (open) or the
 * programs nav graph (openProgramsGraph). It polls the main looper with awaitLabels or
 * awaitOnMainLooper until the text shows. Some tests reinitialize Programs, ActivityLegacy,
 * Devices or Rewards first, before opening the screen. Others tap and then check the backend's
 * records, the messages it received, the current destination or the events list.
 */
package life.league.zendedex.programs

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import androidx.navigation.fragment.NavHostFragment
import life.league.core.commonservices.LeagueCommonServices
import life.league.genesis.commons.composeClickable
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.zendedex.activities.legacy.ActivityLegacy
import life.league.zendedex.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.programs.group.HealthProgramGroup
import life.league.zendedex.programs.group.HealthProgramsGroupFragment
import life.league.zendedex.programs.group.HealthProgramsGroupFragmentArgs
import life.league.zendedex.programs.library.HealthProgramCategoryFragment
import life.league.zendedex.programs.library.HealthProgramCategoryFragmentArgs
import life.league.zendedex.programs.library.HealthProgramLibraryFragment
import life.league.zendedex.programs.progress.HealthProgramsLimitMessageDialog
import life.league.zendedex.programs.progress.HealthProgramsProgressAchievementsFragment
import life.league.zendedex.ZendeDexNavGraphDirections
import life.league.rewards.Rewards
import life.league.rewards.RewardsSettings
import life.league.devicescontract.DevicesAdapter
import life.league.zendedex.challenges.Challenges
import life.league.zendedex.challenges.ChallengesAdapter
import life.league.zendedex.challenges.challenge.repository.ChallengeRepository
import life.league.zendedex.challenges.featureflags.ChallengesFeatureFlags
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.programs.contract.ProgramsConfigurations
import life.league.zendedex.programs.contract.model.ProgramsSettings
import life.league.health.awaitOnMainLooper
import org.json.JSONArray
import org.json.JSONObject
import androidx.work.Configuration
import androidx.work.WorkManager
import life.league.devices.configuration.Devices
import life.league.devices.configuration.DevicesSettings
import life.league.genesis.commons.windowRoots
import life.league.health.awaitOnMainLooper
import life.league.health.texts
import life.league.zendedex.navigation.ZendeDexNavigation
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.fragment.app.DialogFragment

/**
 * The health programs screens, each opened as the app opens it (its fragment, with its navigation
 * arguments) after Programs.initialize, with the programs the backend replacement keeps: the
 * library (with the challenges carousel when Challenges is on), one category, the suggested group and the journey's progress tab.
 */
@RunWith(RobolectricTestRunner::class)
// A tall window, so each list shows every program the backend keeps without scrolling.
@Config(qualifiers = "w360dp-h2400dp")
class HealthProgramsScreensTest {

    /**
     * Started in setUp before Programs is initialized with it, and stopped in tearDown.
     */
    private lateinit var backend: LocalBackend
    /**
     * What setUp's initialization returned. Tests that reinitialize Programs, ActivityLegacy,
     * Devices or Rewards pass these same services.
     */
    private lateinit var services: LeagueCommonServices
    /**
     * Filled by the initializer with the events the screens report. The limit dialog test looks
     * for button clicked.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // The feature-flag store's encrypted preferences need the device key store.
        FakeAndroidKeyStore.install()
        // The loading spinner animates without end: frames come on the looper's clock, 16 ms apart.
        paceFrames()
        // The backend is started first because the initialization on the next line takes it.
        backend = LocalBackend().start()
        services = initializeProgramsWith(backend, events)
    }

    /**
     * Stops the backend after every test, including one whose wait has failed.
     */
    @After
    fun tearDown() = backend.stop()

    /**
     * A minimal program with 14 total days. JSONObject.put returns the same object, so tests chain
     * status or descriptions onto it.
     */
    private fun program(id: String, name: String) =
        JSONObject().put("program_id", id).put("name", name).put("total_days", 14)

    /**
     * Hosts the fragment directly in the activity's content view, with no nav controller, so the
     * caller must set its arguments. Returns the decor view for label scans.
     */
    private fun open(fragment: Fragment): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity.window.decorView
    }

    /** The programs graph (the main graph includes it) in its own host, opened at its start, the library. */
    private fun openProgramsGraph(): NavHostFragment {
        // Unlike open, the screens here get a nav controller, so tests can navigate by action or
        // by deep link and read the current destination.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val host = NavHostFragment.create(life.league.iel.R.xml.health_programs_nav_graph)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
        return host
    }

    /**
     * Compose lays out what changed when the window draws, which Robolectric does not do by itself:
     * lay out every Compose root (as Compose's own test rule does), so lazy lists compose their
     * items.
     */
    private fun View.layOutCompose() {
        // when picks only the first matching branch, so a Compose root is laid out but its own
        // children are not walked.
        when (this) {
            is ViewRootForTest -> measureAndLayoutForTest()
            is ViewGroup -> (0 until childCount).forEach { getChildAt(it).layOutCompose() }
        }
    }

    /**
     * Loops until every label equals one of the shown labels. Each round lays out Compose and
     * checks a 30 s wall-clock deadline, reporting what is shown on failure. It then advances the
     * looper clock 20 ms and sleeps 10 ms of real time so work off the main thread can move on. A
     * round takes at least 10 ms, so at most about 3,000 rounds run.
     */
    private fun View.awaitLabels(vararg labels: String) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!composeLabels().containsAll(labels.toList())) {
            layOutCompose()
            check(System.currentTimeMillis() < deadline) { "${labels.toList()} not shown: ${composeLabels()}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
    }

    @Test
    fun theLibraryShowsItsCarouselsCategoriesAndPrograms() {
        // The programs and categories sit under their own record names, and curated carousels
        // under health_program_carousels:curated.
        backend.store.records["health_programs"] = JSONObject().put("subheading", "Pick a program")
            .put("programs", JSONArray().put(program("p1", "Sleep better")).put(program("p2", "Walking")))
        backend.store.records["health_program_categories"] = JSONObject().put("title", "Categories")
            .put("categories", JSONArray().put(JSONObject().put("id", "c1").put("name", "Movement")))
        backend.store.records["health_program_carousels:curated"] = JSONObject().put("carousels", JSONArray()
            .put(JSONObject().put("id", "k1").put("title", "For you").put("programs", JSONArray().put(program("p3", "Stretch")))))

        val root = open(HealthProgramLibraryFragment())

        // Program library is the screen's own title; every other label comes from the stored
        // records.
        root.awaitLabels("Program library", "Pick a program", "For you", "Stretch", "Movement", "Sleep better", "Walking")
    }

    @Test
    fun withChallengesOnTheLibraryShowsTheChallengesCarouselBeforeTheCategories() {
        backend.store.records["health_programs"] = JSONObject().put("programs", JSONArray().put(program("p1", "Sleep better")))
        backend.store.records["health_program_categories"] = JSONObject().put("title", "Categories")
            .put("categories", JSONArray().put(JSONObject().put("id", "c1").put("name", "Movement")))
        // The start and enrollment dates span the years 2000 to 2100, so the challenge counts as
        // active and open for enrollment whenever the test runs.
        backend.store.restBodies["/v2/challenges"] = """{"data":[{"id":"c-1","type":"challenge","attributes":{"title":"Walk daily",
            "status":"active","challengeType":"solo","headerImageUrl":"c-1.png","startDate":"2000-01-01T00:00:00Z","endDate":"2100-01-01T00:00:00Z",
            "startEnroll":"2000-01-01T00:00:00Z","endEnroll":"2100-01-01T00:00:00Z","maxTeamSize":5,"totalActivities":3}}]}"""
        // As the app starts: Challenges first, its adapter handed to Programs.
        initializeChallengesWith(backend, flagsOn = listOf(ChallengesFeatureFlags.INSTANCE.challenges), userFlagsOn = setOf("enable_challenges"))
        // Programs is reinitialized with an adapter over Challenges' own repository. This must
        // follow initializeChallengesWith, since it reads Challenges.configuration.
        Programs.initialize(services, ProgramsConfigurations(), DevicesAdapter(), null,
            ChallengesAdapter(Challenges.configuration.koinApplication.koin.get<ChallengeRepository>()))
        val host = openProgramsGraph()
        val activity = host.requireActivity()
        val root = activity.window.decorView

        root.awaitLabels("Walk daily", "Movement", "Sleep better")
        val labels = root.composeLabels()
        // indexOf gives -1 for a missing label, but awaitLabels has already ensured both are
        // shown, so the comparison is about their order.
        assertTrue(labels.indexOf("Walk daily") < labels.indexOf("Movement"))
    }

    @Test
    fun aCategoryShowsItsOwnPrograms() {
        // The category's programs are under health_programs:c1. The general list is also stored,
        // so the assertion below shows the category does not draw it.
        backend.store.records["health_programs:c1"] = JSONObject().put("name", "Movement")
            .put("description", "Get moving").put("programs", JSONArray().put(program("p2", "Walking")))
        backend.store.records["health_programs"] = JSONObject().put("programs", JSONArray().put(program("p1", "Sleep better")))

        val root = open(HealthProgramCategoryFragment().apply {
            arguments = HealthProgramCategoryFragmentArgs(categoryId = "c1").toBundle()
        })

        root.awaitLabels("Movement", "Get moving", "Walking")
        assertFalse("Sleep better" in root.composeLabels())
    }

    @Test
    fun theSuggestedGroupJoinsEverySuggestedCarouselUnderTheFirstTitle() {
        // Two suggested carousels with different titles and one program each.
        backend.store.records["health_program_carousels:suggested"] = JSONObject().put("carousels", JSONArray()
            .put(JSONObject().put("id", "s1").put("title", "Suggested for you").put("programs", JSONArray().put(program("p1", "Sleep better"))))
            .put(JSONObject().put("id", "s2").put("title", "Also good").put("programs", JSONArray().put(program("p2", "Walking")))))

        val root = open(HealthProgramsGroupFragment().apply {
            arguments = HealthProgramsGroupFragmentArgs(HealthProgramGroup.SUGGESTED.type).toBundle()
        })

        root.awaitLabels("Suggested for you", "Sleep better", "Walking")
        // Both programs show, but only under the first carousel's title.
        assertFalse("Also good" in root.composeLabels())
    }

    @Test
    fun aProgramOpenedByItsLinkShowsItsDetailsAndIsAddedToTheJourney() {
        // The details screen reads health_program:p1.
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Sleep better")
            .put("status", "available").put("long_description", "Wind down each night."))
        // The app starts the legacy activities beside the programs: the delight dialog's timing is theirs.
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = openProgramsGraph()
        val activity = host.requireActivity()

        // The link a program's card on the progress tab hands to the app's router.
        assertTrue(life.league.core.navigation.NavigationRouter("https://app.test").navigateToDeeplink(
            life.league.zendedex.navigation.ZendeDexNavigation.PROGRAM_DETAILS("p1"), host.navController))
        // The link's program id reaches the destination as its programId argument.
        assertEquals("p1", host.navController.currentBackStackEntry?.arguments?.getString("programId"))
        val root = activity.window.decorView
        root.awaitLabels("Sleep better", "Wind down each night.", "Add to journey")

        root.tapCompose("Add to journey")
        // Reads the enrolled count the backend keeps for user-1. It is null while that record is
        // missing, and 0 when the key is absent.
        val enrolled = { backend.store.records["health_activities:user-1"]?.optInt("number_of_enrolled_programs") }
        val deadline = System.currentTimeMillis() + 30_000
        // Stops at a count of 1 or after 30 s. The assertion that follows reports a timeout.
        while (enrolled() != 1 && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        assertEquals(1, enrolled())
    }

    @Test
    fun aProgramWhoseStartTheBackendRefusesClosesItsDetails() {
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Sleep better").put("status", "available"))
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = openProgramsGraph()
        // The details by their own action (the library's goes through the experience's programs-and-challenges router).
        host.navController.navigate(ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId = "p1"))
        val root = host.requireActivity().window.decorView
        root.awaitLabels("Sleep better", "Add to journey")

        // The member reached the program limit meanwhile: the backend refuses the start.
        backend.store.records["health_activities:user-1"] = JSONObject().put("max_programs_limit", 0)
        root.tapCompose("Add to journey")
        // Waits until the backend has received the start request before timing the close.
        awaitOnMainLooper { backend.store.receivedOfType("start_health_goal_program").isNotEmpty() }
        // The details close as the delight dialog comes up, not once its ten seconds are over.
        val by = SystemClock.uptimeMillis() + 5_000
        while (host.navController.currentDestination?.id != life.league.iel.R.id.healthProgramLibraryFragment && SystemClock.uptimeMillis() < by) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(life.league.iel.R.id.healthProgramLibraryFragment, host.navController.currentDestination?.id)
    }

    @Test
    fun aProgramWithDataFieldsNamesNoNullDataWithoutTheDevicesLibrary() {
        // A program with one data field, steps. It makes the details show the connected-program
        // label and a connect prompt.
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Walking").put("status", "available")
            .put("campaign_content_config", JSONObject().put("dataFields", JSONArray().put("steps")).put("ctaUrl", "")))
        // setUp starts Programs as an app without the devices library does: DevicesAdapter() has no coordinator.
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = openProgramsGraph()
        host.navController.navigate(ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId = "p1"))
        val root = host.requireActivity().window.decorView
        root.awaitLabels("Walking", "CONNECTED HEALTH PROGRAM")

        // single fails unless exactly one label starts with the prompt. The body is also the
        // assertion message, so a failure prints the text.
        val body = root.composeLabels().single { it.startsWith("Connect an app or device") }
        assertFalse(body, "null" in body)
    }

    @Test
    fun aProgramWithDataFieldsAsksToConnectTheDataOfAConnectedDeviceWhoseDataDoesNotCome() {
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Walking").put("status", "available")
            .put("campaign_content_config", JSONObject().put("dataFields", JSONArray().put("steps")).put("ctaUrl", "")))
        // The member's Fitbit is connected, but its data is not shared.
        backend.store.records["belnovel_user:user-1"] = JSONObject().put("belnovel_user_id", "b-1").put("league_consent_given", false)
            .put("available_devices", JSONArray().put(JSONObject().put("type", "fitbit").put("display_name", "Fitbit").put("connected", true)))
        val context = RuntimeEnvironment.getApplication()
        // The guard makes initialization happen at most once per process, since WorkManager
        // refuses a second initialize.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // As the app starts: the devices library's adapter handed to Programs, the legacy activities beside them.
        Programs.initialize(services, ProgramsConfigurations(), Devices.initialize(services, DevicesSettings(belnovelOrgId = "org-1", appUrlHostName = "app.test")), null, null)
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = openProgramsGraph()
        val activity = host.requireActivity()
        assertTrue(life.league.core.navigation.NavigationRouter("https://app.test").navigateToDeeplink(ZendeDexNavigation.PROGRAM_DETAILS("p1"), host.navController))
        val root = activity.window.decorView
        root.awaitLabels("Walking", "Add to journey")

        root.tapCompose("Add to journey")

        val title = context.getString(life.league.iel.R.string.zendedex_apps_and_devices_title)
        // Scans every window root, not only the activity's decor view, so text in a separate
        // window such as a dialog is found.
        awaitOnMainLooper { windowRoots().any { title in texts(it) } }
        // The all-set message must not appear in any window once the apps-and-devices prompt is
        // shown.
        assertFalse(windowRoots().any { context.getString(life.league.iel.R.string.zendedex_all_set) in texts(it) })
    }

    @Test
    fun aProgramWhoseDataIsNotSupportedKeepsItsButtonAfterTheSheetIsClosedAndItIsTappedAgain() {
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Meditate").put("status", "available")
            .put("campaign_content_config", JSONObject().put("dataFields", JSONArray().put("mindful_duration")).put("ctaUrl", "")))
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        val host = openProgramsGraph()
        val activity = host.requireActivity()
        host.navController.navigate(ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId = "p1"))
        val root = activity.window.decorView
        root.awaitLabels("Meditate", "Add to journey")

        // Mindful minutes are not supported yet: the sheet says so and the member closes it.
        root.tapCompose("Add to journey")
        // Looks up the sheet by its fragment tag in the activity's fragment manager. The result is
        // null until the sheet is added.
        val sheet = { activity.supportFragmentManager.findFragmentByTag("AlertDialogView") as? DialogFragment }
        awaitOnMainLooper { sheet() != null }
        // Dismissing the fragment stands in for the member closing the sheet.
        sheet()!!.dismiss()
        // The member taps the button again.
        root.tapCompose("Add to journey")
        // 50 rounds give 1 s of looper time and at least 0.5 s of real time for the second tap to
        // settle.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        root.layOutCompose()

        // Passes only when a clickable node labelled Add to journey exists and has no Disabled
        // semantics. A null node fails too.
        assertTrue(root.composeClickable("Add to journey")?.let { SemanticsProperties.Disabled !in it.config } == true)
    }

    @Test
    fun aSuggestedProgramDismissedFromItsDetailsIsDismissedOnceAndCloses() {
        backend.store.records["health_program:p1"] = JSONObject().put("program", program("p1", "Sleep better").put("status", "available"))
        // The app turns the dismiss option on; a program opened from the suggested carousel offers it
        // (the programs-and-challenges router hands the option on to the details, opened here by their own action).
        Programs.initialize(services, ProgramsConfigurations(ProgramsSettings(enableDismissSuggestionOptionInProgramDetailsScreen = true)), DevicesAdapter(), null, null)
        val host = openProgramsGraph()
        val activity = host.requireActivity()
        // showDismissSuggestionButton is passed as the suggested carousel's route would pass it.
        host.navController.navigate(ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramDetailsFragmentV2(programId = "p1", showDismissSuggestionButton = true))
        val root = activity.window.decorView
        root.awaitLabels("Sleep better", "Dismiss from suggestions")

        root.tapCompose("Dismiss from suggestions")
        awaitOnMainLooper { host.navController.currentDestination?.id == life.league.iel.R.id.healthProgramLibraryFragment }
        // Exactly one dismiss message must reach the backend, so a repeated call fails the test.
        assertEquals(1, backend.store.receivedOfType("dismiss_suggested_health_program").size)
    }

    /**
     * Used by the tests that need no rewards. Returns the decor view of the progress tab.
     */
    private fun openProgressTab(): View {
        // The tab reads the journey's flags from the legacy activities' view model, as in the app.
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = null)
        return open(HealthProgramsProgressAchievementsFragment())
    }

    @Test
    fun theProgressTabListsTheProgramsStartedAndHowManyMoreMayStart() {
        // 40 percent and 5 remaining days should read as 40% complete · 5 days left.
        backend.store.records["user_health_programs:user-1"] = JSONObject().put("programs", JSONArray()
            .put(program("p1", "Sleep better").put("progress_percentage", 40).put("remaining_days", 5)))
        // With 1 program enrolled and a limit of 3, 3 − 1 = 2 more may start.
        backend.store.records["health_activities:user-1"] = JSONObject()
            .put("number_of_enrolled_programs", 1).put("max_programs_limit", 3)

        val root = openProgressTab()

        root.awaitLabels("Active programs", "Sleep better", "40% complete · 5 days left", "You can start 2 more programs")
    }

    @Test
    fun theProgressTabShowsTheLimitBannerOnlyWhenNoProgramIsLeft() {
        backend.store.records["user_health_programs:user-1"] = JSONObject()
            .put("programs", JSONArray().put(program("p1", "Sleep better")))
        // With 1 enrolled and a limit of 1, none are left, so the limit banner replaces the count.
        backend.store.records["health_activities:user-1"] = JSONObject()
            .put("number_of_enrolled_programs", 1).put("max_programs_limit", 1)

        val root = openProgressTab()

        root.awaitLabels("Sleep better", "You've reached your program limit")
        assertFalse(root.composeLabels().any { it.startsWith("You can start") })
    }

    @Test
    fun withAchievementsOnTheProgressTabShowsItsEmptyStateWhenNoProgramIsStarted() {
        backend.store.records["user_health_programs:user-1"] = JSONObject().put("programs", JSONArray())
        // The achievements flag is kept as a user flag for user-1.
        backend.store.records["user_flags:user-1"] = JSONObject().put("achievements_enabled", true)
        // The journey's view model reads the achievements flag through the rewards services, as in the app.
        ActivityLegacy.initialize(services, ActivityLegacyConfigurations(), rewardsAdapter = Rewards.initialize(services, RewardsSettings()))

        // Opened directly, since ActivityLegacy was just initialized with Rewards instead of
        // through openProgressTab.
        val root = open(HealthProgramsProgressAchievementsFragment())

        root.awaitLabels("Active programs", "No active programs", "View programs")
    }

    @Test
    fun theLimitDialogOpensFromItsActionWithItsTextAndCloses() {
        // Opened at the library, the graph's start, so the dialog's action can be reached.
        val host = openProgramsGraph()

        // As the progress tab's limit banner opens it, with the backend's limit modal.
        host.navController.navigate(ZendeDexNavGraphDirections.actionHealthProgramsProgressAchievementToHealthProgramsLimitMessageDialog(
            title = "Limit reached", description = "Leave a program to join another", activeHealthCampaignNumber = 3, healthCampaignLimit = 3,
        ))
        // Dialog destinations are added to the host's child fragment manager. singleOrNull gives
        // null while the dialog is missing.
        val dialog = { host.childFragmentManager.fragments.filterIsInstance<HealthProgramsLimitMessageDialog>().singleOrNull() }
        // One 30 s deadline covers all three waits below.
        val deadline = System.currentTimeMillis() + 30_000
        while (dialog()?.dialog?.window?.decorView?.composeLabels()?.contains("Limit reached") != true) {
            check(System.currentTimeMillis() < deadline) { "the limit dialog did not show" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val sheet = dialog()!!.dialog!!.window!!.decorView
        // Nothing is reported before Close is tapped.
        assertFalse("button clicked" in events)
        assertTrue("Leave a program to join another" in sheet.composeLabels())

        sheet.tapCompose("Close")
        // Waits until the dialog fragment has been removed.
        while (dialog() != null) {
            check(System.currentTimeMillis() < deadline) { "the limit dialog did not close" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Close is reported (the library below reports its own view again once the dialog is gone).
        assertTrue("button clicked" in events)

        // The activity toolbox's limit link opens it too, with the text its link carries.
        assertTrue(life.league.core.navigation.NavigationRouter("https://app.test").navigateToDeeplink(
            android.net.Uri.parse(life.league.zendedex.navigation.buildHealthProgramsLimitDialogDeeplink("Too many", "Finish one first")), host.navController))
        // The dialog opened by the link shows the description the link carries.
        while (dialog()?.dialog?.window?.decorView?.composeLabels()?.contains("Finish one first") != true) {
            check(System.currentTimeMillis() < deadline) { "the limit dialog did not open by its link" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }
}
