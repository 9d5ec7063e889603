/*
 * Shows a shared video player full screen in its own activity. launch passes only the player's URL
 * and the subtitle font size as extras. onCreate looks the player up in GenesisVideoHolder by that
 * URL, builds a PlayerView around it and hides the system bars. The player lives in the holder and
 * is never released here, so leaving only detaches the view.
 */
package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.media3.ui.PlayerView
import life.league.genesis.core.alpha.component.video.createPlayerView

/**
 * Activity that hosts the fullscreen PlayerView.
 *
 * Retrieves the [GenesisVideoPlayer] from [GenesisVideoHolder] by the video URL
 * passed via intent extras.
 */
internal class GenesisVideoFullscreenActivity : ComponentActivity() {

    private var player: GenesisVideoPlayer? = null
    private var playerView: PlayerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val videoUrl = intent.extras?.getString(VIDEO_URL)
            ?: run {
                finish()
                return
            }

        // A missing URL, or a URL with no player left in the holder, closes the activity at once,
        // since there is nothing to show.
        player = GenesisVideoHolder.get(videoUrl)
            ?: run {
                finish()
                return
            }
        val subtitleTextFontSize =
            intent.extras?.getFloat(SUBTITLE_FONTSIZE)
                ?: SUBTITLE_FONT_SIZE_DEFAULT

        window.decorView.setBackgroundColor(Color.BLACK)

        // The trailing lambda lets the created view close this activity.
        playerView = createPlayerView(this, requireNotNull(player), subtitleTextFontSize) { finish() }
        playerView?.setPlayer(player?.exoPlayer)
        setContentView(playerView)

        hideSystemBars()
    }

    override fun onPause() {
        // If the activity is only paused, playback stops but the player stays attached. If it is
        // finishing, the view lets go of the player, which stays alive in the holder.
        if (!isFinishing) {
            player?.exoPlayer?.pause()
        } else {
            playerView?.setPlayer(null)
        }
        super.onPause()
    }

    override fun onPostResume() {
        super.onPostResume()
        // Lets the device sensor pick the orientation each time the activity resumes, so the video
        // can turn to landscape.
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR)
    }

    private fun hideSystemBars() {
        val windowInsetsController =
            WindowCompat.getInsetsController(window, window.decorView)

        // Configure the behavior of the hidden system bars.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE


        // Whenever the insets show the status or navigation bar as visible, all system bars are
        // hidden again, and the insets are then passed on unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(
            window.decorView
        ) { v, insets ->
            if (insets.isVisible(WindowInsetsCompat.Type.navigationBars()) || insets.isVisible(
                    WindowInsetsCompat.Type.statusBars()
                )
            ) {
                windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
            }
            ViewCompat.onApplyWindowInsets(v, insets)
        }
    }

    companion object {

        internal fun launch(context: Context, videoPlayer: GenesisVideoPlayer, subtitleFontsize: Float) {
            val intent = Intent(context, GenesisVideoFullscreenActivity::class.java)
            intent.putExtra(VIDEO_URL, videoPlayer.videoUrl)
            intent.putExtra(SUBTITLE_FONTSIZE, subtitleFontsize)
            context.startActivity(intent)
        }

        private const val VIDEO_URL = "video_url"
        private const val SUBTITLE_FONTSIZE = "subtitle_fontsize"
        private const val SUBTITLE_FONT_SIZE_DEFAULT = 0.09f
    }
}
