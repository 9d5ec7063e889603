/*
 * Opens the triage sub-menu fragment directly in a bare FragmentActivity and hands it a sub-menu
 * model through its navigation args. Before that, CareHomePage.initialize receives the test
 * services built on a local backend. setUp installs a fake Android keystore before it starts the
 * backend and initializes. tearDown clears Core's configuration and stops the backend, so each
 * test starts unconfigured. Tests read the shown TextView texts, the event names the tracker
 * collects and the links that deeplinksOpened records.
 */
package life.league.carehome

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import life.league.care_home.R
import life.league.carehome.presentation.carehome.TriageSubMenuFragment
import life.league.carehome.presentation.carehome.TriageSubMenuFragmentArgs
import life.league.carehome.presentation.model.DetailItemUIModel
import life.league.carehome.presentation.model.QuickActionDetailUIModel
import life.league.core.configuration.Core
import life.league.health.awaitOnMainLooper
import life.league.health.deeplinksOpened
import life.league.health.texts
import life.league.messaging.FakeAndroidKeyStore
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
 * The triage sub-menu, opened after the host's CareHomePage.initialize with the sub-menu the care
 * home hands it in its arguments: its header, one row per question and the footer, and its screen
 * view; a tapped question, and the footer's button, hand their links to the app's navigation.
 */
@RunWith(RobolectricTestRunner::class)
class TriageSubMenuJobTest {

    private lateinit var backend: LocalBackend
    /**
     * Filled by the analytics tracker given to homeCareServices. It holds tracked event names and
     * viewed screen names in the order they arrive.
     */
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = LocalBackend().start()
        // The events list is passed in, so the screen view the fragment reports lands where
        // showsTheSubMenuItWasHanded can find it.
        CareHomePage.initialize(homeCareServices(RuntimeEnvironment.getApplication(), backend, events))
    }

    @After
    fun tearDown() {
        // Cleared so later tests do not start with the configuration this test's initialize left
        // behind.
        Core.nullableConfiguration = null
        backend.stop()
    }

    private fun openSubMenu(): FragmentActivity {
        fun item(id: String, title: String) =
            DetailItemUIModel(id, title, null, "", "", "", "", "https://member.example/member/$id", false, null)
        val subMenu = QuickActionDetailUIModel(
            "sleep", "Sleep problems", "", "", "Still unsure?", "A nurse can help", "Chat now",
            "https://member.example/member/care-team-chat",
            listOf(item("insomnia", "I can't fall asleep"), item("snoring", "I snore")),
        )
        // The theme is set on the activity before setup() creates it, so the fragment's views
        // inflate with that theme's attributes.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Genesis_Commons) }
            .setup().get()
        val fragment = TriageSubMenuFragment().apply { arguments = TriageSubMenuFragmentArgs(subMenu).toBundle() }
        // commitNow attaches the fragment to the activity's content view at once, so its views
        // exist when this returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity
    }

    @Test
    fun showsTheSubMenuItWasHanded() {
        val activity = openSubMenu()

        val wanted = listOf("Sleep problems", "I can't fall asleep", "I snore", "Still unsure?", "A nurse can help", "Chat now")
        // runCatching swallows the wait's timeout, so the assertion below reports the texts that
        // were actually shown.
        runCatching { awaitOnMainLooper { texts(activity.window.decorView).containsAll(wanted) } }
        val shown = texts(activity.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(wanted))
        assertTrue(events.toString(), "Quick Action Detail - Sleep problems" in events)
    }

    @Test
    fun aTappedQuestionOpensItsLink() {
        // Recording starts before the fragment opens, so the links from both taps land in this
        // list in the order they were tapped.
        val links = deeplinksOpened(backend)
        val activity = openSubMenu()
        runCatching { awaitOnMainLooper { "I snore" in texts(activity.window.decorView) } }

        fun find(v: View, label: String): View? = if (v is TextView && v.text.toString() == label) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), label) } }
        // The question is tapped before the footer button, which matches the order of the expected
        // links.
        listOf("I snore", "Chat now").forEach { label ->
            generateSequence(find(activity.window.decorView, label)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        }

        assertEquals(listOf("https://member.example/member/snoring", "https://member.example/member/care-team-chat"), links)
    }
}
