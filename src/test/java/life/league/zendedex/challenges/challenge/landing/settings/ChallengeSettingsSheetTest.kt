/*
 * Shows the challenge settings bottom sheet with the given nav args on a bare FragmentActivity and
 * polls the main looper until the dialog has Compose labels. It keeps only the privacy and leave
 * row labels. Each call dismisses the sheet before returning, so one activity can show several
 * sheets in turn.
 */
package life.league.zendedex.challenges.challenge.landing.settings

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.time.Duration
import life.league.genesis.commons.composeLabels
import life.league.zendedex.challenges.initializeChallengesWith
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The challenge settings sheet: privacy is offered for group challenges only, leaving only to a
 * member who may leave.
 */
@RunWith(RobolectricTestRunner::class)
class ChallengeSettingsSheetTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Returns the two row labels in the order they appear; every other label is filtered out. It
     * waits for a dialog with at least one label and fails through check after 30 seconds instead
     * of returning an empty list.
     */
    private fun rowsShown(activity: FragmentActivity, args: ChallengeSettingsNavArgs): List<String> {
        val sheet = ChallengeSettingsBottomSheetDialogFragment().apply {
            arguments = ChallengeSettingsBottomSheetDialogFragmentArgs(args).toBundle()
        }
        // The challenge type is also used as the fragment tag.
        sheet.show(activity.supportFragmentManager, args.challengeType)
        val deadline = System.currentTimeMillis() + 30_000
        // requireDialog is only reached once dialog is non-null, thanks to the short-circuit or.
        while (sheet.dialog == null || sheet.requireDialog().window!!.decorView.composeLabels().isEmpty()) {
            check(System.currentTimeMillis() < deadline) { "the sheet never showed" }
            // idleFor also moves the looper clock 20 ms forward, so delayed posts run along with
            // pending ones.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        return sheet.requireDialog().window!!.decorView.composeLabels()
            .filter { it == "challenge privacy settings" || it == "challenge leave challenge" }
            .also { sheet.dismissNow() }
    }

    @Test
    fun rowsFollowTheChallengeTypeAndWhetherTheMemberMayLeave() {
        // The module is initialized before any sheet is shown. No backend bodies are stored for
        // this test.
        initializeChallengesWith(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

        // A group challenge with the true flag shows privacy first, then leave.
        assertEquals(listOf("challenge privacy settings", "challenge leave challenge"),
            rowsShown(activity, ChallengeSettingsNavArgs("c-1", "uc-1", "Step up", "active", true, "group")))
        // A solo challenge with the false flag shows neither row.
        assertEquals(emptyList<String>(),
            rowsShown(activity, ChallengeSettingsNavArgs("c-2", "uc-2", "Solo run", "active", false, "solo")))
    }
}
