package life.league.genesis.core.alpha.component.video

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.ui.PlayerView
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoFullscreenActivity
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoHolder
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Subtitle text size as a fraction of the player's height.
 */
private const val DEFAULT_SUBTITLE_FONT_SIZE = 0.09f

/**
 * A video with the player's own controls. Its fullscreen button opens
 * [GenesisVideoFullscreenActivity] on the same player, so playback carries on where it was. The
 * player lives in [GenesisVideoHolder] while this stays in the composition.
 */
@Composable
fun GenesisVideo(
    url: String,
    modifier: Modifier = Modifier,
    title: String? = null,
    caption: String? = null,
    contentDescription: String? = null,
    transcript: String? = null,
    subtitles: List<GenesisVideoSubtitle>? = null,
    analytics: GenesisVideoAnalytics? = null,
    autoPlay: Boolean = false,
    subtitleFontSize: Float = DEFAULT_SUBTITLE_FONT_SIZE,
) {
    val context = LocalContext.current
    val player = GenesisVideoHolder.rememberVideoPlayer(
        context = context,
        videoUrl = url,
        autoPlayVideo = autoPlay,
        subtitles = subtitles,
        analytics = analytics,
    )
    var playerView: PlayerView? = null
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(player, lifecycleOwner) {
        // Back from fullscreen the embedded view takes the video surface again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                playerView?.player = null
                playerView?.player = player.exoPlayer
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
            GenesisVideoHolder.clear(player)
        }
    }

    Column(
        modifier = modifier.setTestTagId("GenesisVideo"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        title?.let { Text(text = it, style = GenesisTheme.typography.headingFour) }
        AndroidView(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(16f / 9f),
            factory = { viewContext ->
                createPlayerView(viewContext, player, subtitleFontSize) {
                    GenesisVideoFullscreenActivity.launch(viewContext, player, subtitleFontSize)
                }.also {
                    it.contentDescription = contentDescription
                    it.player = player.exoPlayer
                    playerView = it
                }
            },
        )
        caption?.let { Text(text = it, style = GenesisTheme.typography.caption) }
        transcript?.let { Text(text = it, style = GenesisTheme.typography.bodyTwo) }
    }
}

/**
 * Builds the view that shows [player]'s video with its controls, subtitles at
 * [subtitleTextFontSize] (a fraction of the view's height) and a fullscreen button that calls
 * [onFullscreenClick].
 */
internal fun createPlayerView(
    context: Context,
    player: GenesisVideoPlayer,
    subtitleTextFontSize: Float,
    onFullscreenClick: () -> Unit,
): PlayerView = PlayerView(context).apply {
    setShowSubtitleButton(!player.subtitles.isNullOrEmpty())
    subtitleView?.setFractionalTextSize(subtitleTextFontSize)
    setFullscreenButtonClickListener { onFullscreenClick() }
}
