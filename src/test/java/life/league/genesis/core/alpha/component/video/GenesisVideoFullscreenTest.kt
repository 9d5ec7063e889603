/*
 * Checks, under Robolectric, that an embedded GenesisVideo's fullscreen button starts
 * GenesisVideoFullscreenActivity, and that this activity shows the same player object the embedded
 * view holds, on the local file. It also checks that the activity finishes when its intent has no
 * URL, or names a URL for which no player is held. Content is rendered into a plain
 * ComponentActivity and the main looper is idled so composition settles. The view tree is then
 * walked to reach the media3 PlayerView.
 */
package life.league.genesis.core.alpha.component.video

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.media3.ui.PlayerView
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoFullscreenActivity
import life.league.genesis.core.extension.setGenesisContent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GenesisVideoFullscreenTest {

    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Runs every task queued on the main looper so far; until then, composition and posted work
     * stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Depth-first search in child order that returns the first PlayerView found, or null when the
     * tree holds none.
     */
    private fun View.findPlayerView(): PlayerView? = when (this) {
        is PlayerView -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findPlayerView() }
        else -> null
    }

    @Test
    fun fullscreenButtonOpensTheSamePlayerOnTheLocalFile() {
        // The rule deletes this file after the test; the assertions below look only at the
        // player's media item, not at playback.
        val video = folder.newFile("clip.mp4").apply { writeBytes(ByteArray(64)) }
        val url = Uri.fromFile(video).toString()
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        host.setGenesisContent { GenesisVideo(url = url, title = "Clip") }
        idle()

        // The !! fails the test at once if composition produced no PlayerView.
        val embedded = host.window.decorView.findPlayerView()!!
        // exo_fullscreen is media3's fullscreen control inside the PlayerView; its click is
        // expected to start the activity that the next lines read back.
        embedded.findViewById<View>(androidx.media3.ui.R.id.exo_fullscreen)!!.performClick()
        // Robolectric records started activities instead of launching them; nextStartedActivity
        // hands back the recorded intent.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(GenesisVideoFullscreenActivity::class.java.name, intent.component?.className)

        // The recorded intent is replayed by hand to create and resume the fullscreen activity.
        val fullscreen = Robolectric.buildActivity(GenesisVideoFullscreenActivity::class.java, intent).setup().get()
        idle()
        val shown = fullscreen.window.decorView.findPlayerView()!!
        assertFalse(fullscreen.isFinishing)
        // assertSame compares references, so this passes only if the activity reuses the embedded
        // player rather than building its own.
        assertSame(embedded.player, shown.player)
        assertEquals(Uri.fromFile(video), shown.player!!.currentMediaItem!!.localConfiguration!!.uri)
    }

    @Test
    fun fullscreenClosesWithoutAUrlOrWithoutAHeldPlayer() {
        // An empty Intent carries no video_url extra.
        val noUrl = Robolectric.buildActivity(GenesisVideoFullscreenActivity::class.java, Intent()).setup().get()
        // isFinishing is true only if the activity called finish while it was being set up.
        assertTrue(noUrl.isFinishing)

        // No player was ever created for this URL in the test, so the activity has nothing to
        // attach.
        val unknown = Intent().putExtra("video_url", "file:///nowhere.mp4")
        val noPlayer = Robolectric.buildActivity(GenesisVideoFullscreenActivity::class.java, unknown).setup().get()
        assertTrue(noPlayer.isFinishing)
    }
}
