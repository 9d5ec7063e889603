/*
 * Tests the avatar step of create-team on the challenges' graph. setUp stores two avatars in a
 * LocalBackend and hands Challenges a proxy ImageLoader that records every URL it is asked to
 * download. The test walks from create-or-join to the avatar screen and finds the avatar items
 * through the Compose semantics tree, since they are matched by role and not by label. It confirms
 * once with nothing chosen and checks that nothing was downloaded. It then picks the second
 * avatar, confirms, and checks that exactly its URL was downloaded and that the flow returned to
 * create team.
 */
package life.league.zendedex.challenges.challenge.team.selectavatar

import backend.LocalBackend
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import life.league.core.image.ImageLoader
import life.league.genesis.commons.paceFrames
import life.league.genesis.commons.tapCompose
import life.league.messaging.FakeAndroidKeyStore
import life.league.zendedex.R
import life.league.zendedex.challenges.analytics.model.ChallengeDetailsNavModel
import life.league.zendedex.challenges.awaitLabel
import life.league.zendedex.challenges.challenge.team.createjoin.CreateOrJoinTeamFragmentArgs
import life.league.zendedex.challenges.initializeChallengesWith
import life.league.zendedex.challenges.openChallengesGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Choosing a team avatar in the create-team flow, from create-or-join on the challenges' graph
 * after Challenges.initialize: the avatars come from the backend replacement; confirming with none
 * chosen shows the selection error; a chosen avatar is downloaded, becomes the new team's photo and
 * the flow goes back to the create-team screen.
 */
@RunWith(RobolectricTestRunner::class)
class SelectTeamAvatarTest {

    private lateinit var backend: LocalBackend
    /**
     * Collects the URLs passed to the loader in call order; the assertions read it to count the
     * downloads.
     */
    private val downloaded = mutableListOf<String>()

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        paceFrames()
        backend = LocalBackend().start()
        // Avatar URLs point at the backend's own REST URL and use the lower-cased name, so Comet's
        // becomes restUrl + "comet.png".
        listOf("a-1" to "Bolt", "a-2" to "Comet").forEach { (id, name) ->
            backend.store.restBodies["/v1/avatars/$id"] = """{"data":{"id":"$id","type":"avatar",
                "attributes":{"name":"$name","url":"${backend.restUrl}${name.lowercase()}.png","type":"user"}}}"""
        }
        // The image loader the host app hands over: here it writes the download into a file.
        val loader = Proxy.newProxyInstance(ImageLoader::class.java.classLoader, arrayOf(ImageLoader::class.java)) { _, method, args ->
            if (method.name != "downloadImageUrl" || args.size != 3) throw UnsupportedOperationException(method.name)
            // Only downloadImageUrl with three arguments is handled: the first is the URL, the
            // second a file name under the app's cache directory, and the written File is the
            // call's result.
            downloaded += args[0] as String
            File(RuntimeEnvironment.getApplication().cacheDir, args[1] as String).apply { writeText("png") }
        } as ImageLoader
        // The proxy loader is passed into initialization, so every image download in this flow
        // goes through it.
        initializeChallengesWith(backend, imageLoader = loader)
    }

    @After
    fun tearDown() = backend.stop()

    @Test
    fun aChosenAvatarBecomesTheNewTeamsPhoto() {
        val host = openChallengesGraph()
        host.navController.navigate(R.id.create_or_join_team,
            CreateOrJoinTeamFragmentArgs(ChallengeDetailsNavModel("Step up", "c-1", "upcoming")).toBundle())
        val root = host.requireActivity().window.decorView
        root.awaitLabel("challenge create a team")
        root.tapCompose("challenge create a team")
        root.awaitLabel("challenge team select avatar button text")
        root.tapCompose("challenge team select avatar button text")

        root.awaitLabel("challenge confirm")
        assertEquals(R.id.selectTeamAvatarFragment, host.navController.currentDestination?.id)
        // Waits until both avatar items are composed and keeps their semantics nodes, so they can
        // be clicked later without being found again.
        val avatars = root.avatarItems(2)
        root.tapCompose("challenge confirm")
        // With no avatar chosen, confirming shows the error and the test stays on the screen; no
        // download has been made.
        root.awaitLabel("challenge sign up choose avatar error text")
        assertTrue(downloaded.isEmpty())

        // The second item (Comet) is clicked through its OnClick semantics action, since the items
        // are found by role and not by a label.
        avatars[1].config[SemanticsActions.OnClick].action!!.invoke()
        root.tapCompose("challenge confirm")
        root.awaitLabel("challenge team change avatar button text")
        assertEquals(R.id.createTeamFragment, host.navController.currentDestination?.id)
        // Exactly one download was made, of Comet's URL, so Bolt was never fetched.
        assertEquals(listOf("${backend.restUrl}comet.png"), downloaded)
    }

    /** The avatar grid's items (radio buttons: their images show only once downloaded), once [count] are composed. */
    private fun View.avatarItems(count: Int): List<SemanticsNode> {
        // Collects every Compose root in the view tree, including roots nested inside view groups,
        // since the grid may not sit in the top-level root.
        fun roots(view: View): List<View> = when (view) {
            is ViewRootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        // Depth-first list of a node and all of its descendants.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // Reads the unmerged semantics tree, so radio buttons inside merged parents are still
        // counted, and keeps only nodes whose role is RadioButton.
        fun items() = roots(this).flatMap { (it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode.all() }
            .filter { it.config.getOrNull(SemanticsProperties.Role) == Role.RadioButton }
        val deadline = System.currentTimeMillis() + 30_000
        while (items().size < count) {
            // Requests layout on every Compose root on each pass before the looper is idled, then
            // checks the deadline, failing with the number of items found so far.
            roots(this).forEach { it.requestLayout() }
            check(System.currentTimeMillis() < deadline) { "${items().size} avatars shown" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // Returns a newly built list once at least the requested number of items is present.
        return items()
    }
}
