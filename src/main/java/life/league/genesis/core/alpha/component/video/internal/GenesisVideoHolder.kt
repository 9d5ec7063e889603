package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle

/**
 * Singleton that keeps [GenesisVideoPlayer] instances alive across composition changes.
 *
 * [rememberVideoPlayer] is keyed on videoUrl, so the player survives recompositions
 * triggered by state changes (e.g. fullscreen toggle). The fullscreen Activity looks up
 * the same player instance via [get] to share it with the embedded view.
 */
internal object GenesisVideoHolder {

    /**
     * Keyed by URL, so every view of one URL shares a single player.
     */
    private val videos = LinkedHashMap<String, GenesisVideoPlayer>()

    fun get(videoUrl: String): GenesisVideoPlayer? = videos[videoUrl]

    /**
     * This is the only place a player is released. Once removed, the next rememberVideoPlayer for
     * that URL builds a new player.
     */
    fun clear(player: GenesisVideoPlayer) {
        videos.remove(player.videoUrl)?.exoPlayer?.release()
    }

    @Composable
    fun rememberVideoPlayer(
        context: Context,
        videoUrl: String,
        autoPlayVideo: Boolean,
        subtitles: List<GenesisVideoSubtitle>?,
        analytics: GenesisVideoAnalytics?
    ): GenesisVideoPlayer {
        // An existing entry is reused as is, so playInFullscreen, subtitles and analytics from
        // later calls are ignored for that URL.
        return remember(videoUrl) {
            videos[videoUrl]
                ?: GenesisVideoPlayer(
                    context = context,
                    videoUrl = videoUrl,
                    autoPlayVideo = autoPlayVideo,
                    subtitles = subtitles,
                    analytics = analytics
                ).also { videos[videoUrl] = it }
        }
    }
}
