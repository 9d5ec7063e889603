package life.league.carehome

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.LocalBackend
import com.tellarel.thirdparty.capability.highmark.shownTexts
import java.time.Duration
import life.league.carehome.presentation.chatproviders.ChatProvidersFragment
import life.league.carehome.presentation.chatproviders.ChatProvidersViewModel
import life.league.core.configuration.Core
import life.league.core.observable.Loaded
import life.league.genesis.commons.tapCompose
import life.league.health.awaitOnMainLooper
import life.league.health.deeplinksOpened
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
import org.robolectric.Shadows.shadowOf

/**
 * The chat providers screen, opened once the host has initialised the care home page: its bar
 * shows, it lists the providers the REST backend returns, and a tapped one's deep link goes to the
 * app's navigation.
 */
@RunWith(RobolectricTestRunner::class)
class ChatProvidersJobTest {

    private lateinit var backend: LocalBackend

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        Core.nullableConfiguration = null
        backend.stop()
    }

    @Test
    fun providersComeFromTheBackendAndATappedOneOpensItsLink() {
        backend.store.restBodies["/v1/care-providers"] = """
            {"data":[{"id":"p1","type":"care-provider","attributes":{
              "agentType":"PCP","title":"Dr. Chat","description":"Talk to a doctor","iconUrl":"",
              "url":"league://chat/p1","priceType":"Free","availabilityText":"Available now"}}]}
        """.trimIndent()
        val links = deeplinksOpened(backend)
        val context = RuntimeEnvironment.getApplication()
        CareHomePage.initialize(homeCareServices(context, backend))

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ChatProvidersFragment()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, fragment)
            .commitNow()

        val viewModel =
            ViewModelProvider(fragment, CareHomePage.component.viewModelFactory)[ChatProvidersViewModel::class.java]
        val deadline = System.currentTimeMillis() + 60_000
        while (viewModel.state.value !is Loaded && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(10)
        }

        assertTrue("Chat with a provider" in shownTexts(activity))
        val providers = (viewModel.state.value as Loaded).data.providers
        assertEquals(listOf("Dr. Chat"), providers.map { it.title })
        assertEquals("league://chat/p1", providers.single().deeplinkUrl)
        assertTrue(providers.single().isFree)

        val view = activity.window.decorView
        runCatching { awaitOnMainLooper { laidOutTexts(view).containsAll(listOf("Dr. Chat", "Talk to a doctor", "• Available now")) } }
        assertTrue(laidOutTexts(view).toString(), laidOutTexts(view).containsAll(listOf("Dr. Chat", "Talk to a doctor", "• Available now")))
        view.tapCompose("Dr. Chat")
        assertEquals(listOf("league://chat/p1"), links)
    }
}
