/*
 * Opens ArticlesFragment in a bare FragmentActivity over the local backend, with the common
 * services wrapped so that only the user repository is replaced. That repository emits the given
 * profile result after a short delay. Each test idles the main looper, forcing Compose measurement
 * every turn. It waits until either a WebView appears or the unavailable label shows. The decor
 * view returned by open() is what the recursive helpers search.
 */
package life.league.zendedex.articles

import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.fragment.app.FragmentActivity
import backend.LocalBackend
import java.lang.reflect.Proxy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import life.league.core.commonservices.LeagueCommonServices
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.genesis.commons.composeLabels
import life.league.genesis.commons.paceFrames
import life.league.health.awaitOnMainLooper
import life.league.health.healthServices
import life.league.health.signedInApi
import life.league.networking.callback.Failure
import life.league.networking.callback.Success
import life.league.networking.socket.API
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Get Inspired (ArticlesFragment, the journey graph's articles destination) after Articles.initialize:
 * once the member's profile loads the page opens at the articles address; without the profile the
 * screen says the content is unavailable and opens no page.
 */
@RunWith(RobolectricTestRunner::class)
class ArticlesTest {

    /**
     * Set in setUp; the API below is set in open(), and tearDown assumes each test called it.
     */
    private lateinit var backend: LocalBackend
    private lateinit var api: API

    @Before
    fun setUp() {
        backend = LocalBackend().start()
    }

    @After
    fun tearDown() {
        api.webSocket?.disconnect()
        backend.stop()
    }

    private fun open(user: Any): View {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light) }.setup().get()
        api = signedInApi(activity, backend)
        val base = healthServices(activity, api)
        // Answers every UserRepository method, whatever its name, with a flow that waits 50 ms and
        // then emits the given result.
        val users = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UserRepository::class.java)) { _, _, _ -> flow { delay(50); emit(user) } } // as the profile arrives over the network
        // Every call except getUserRepository is forwarded by reflection to the real services. A
        // method with no arguments receives null args, hence the empty array.
        Articles.initialize(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LeagueCommonServices::class.java)) { _, method, args ->
            if (method.name == "getUserRepository") users else method.invoke(base, *(args ?: emptyArray()))
        } as LeagueCommonServices)
        // The screen the journey's articles link opens (articlesFragment on the journey's graph).
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ArticlesFragment()).commitNow()
        return activity.window.decorView
    }

    /**
     * Walks the tree depth-first and measures and lays out each Compose root. Without this, a
     * recomposition under Robolectric may not reach the view tree the helpers search.
     */
    private fun View.measureCompose() {
        if (this is ViewRootForTest) measureAndLayoutForTest()
        if (this is ViewGroup) (0 until childCount).forEach { getChildAt(it).measureCompose() }
    }

    /**
     * Collects WebViews depth-first; a WebView's own children are not searched.
     */
    private fun View.webViews(): List<WebView> = when (this) {
        is WebView -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).webViews() }
        else -> emptyList()
    }

    @Test
    fun withTheMembersProfileThePageOpensAtTheArticlesAddress() {
        // The spinner runs until the page finishes; frames paced as a display paces them.
        paceFrames()
        val root = open(Success(User()))

        // The condition is run again on each turn, measuring before it looks.
        awaitOnMainLooper { root.measureCompose(); root.webViews().isNotEmpty() }
        assertEquals(
            root.context.getString(life.league.zendedex.R.string.zendedex_articles_url),
            shadowOf(root.webViews().single()).lastLoadedUrl,
        )
    }

    @Test
    fun withoutTheMembersProfileTheContentIsUnavailable() {
        val root = open(Failure("no profile"))

        awaitOnMainLooper { root.measureCompose(); "Content unavailable" in root.composeLabels() }
        // Besides the label, no page may have been created at all.
        assertEquals(emptyList<WebView>(), root.webViews())
    }
}
