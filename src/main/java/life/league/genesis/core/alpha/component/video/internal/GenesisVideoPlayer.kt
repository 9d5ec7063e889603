/*
 * Builds one ExoPlayer when constructed and loads the video URL as a single media item with any
 * WebVTT subtitle tracks. If analytics are given, it attaches them as a listener. It then prepares
 * the player, so playback starts on its own once ready only when auto-play is set.
 */
package life.league.genesis.core.alpha.component.video.internal

import android.content.Context
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle

internal data class GenesisVideoPlayer(
  val context: Context,
  val videoUrl: String,
  val autoPlayVideo: Boolean = false,
  val subtitles: List<GenesisVideoSubtitle>? = emptyList(),
  val analytics: GenesisVideoAnalytics? = null,
) {
  val exoPlayer: ExoPlayer = ExoPlayer.Builder(context).build()

  init {
    exoPlayer.apply {
      // A null subtitle list gives no subtitle configurations. Every entry is declared as WebVTT
      // whatever its URL points to.
      val media = subtitles?.map {
        MediaItem.SubtitleConfiguration
          .Builder(Uri.parse(it.url))
          .setLabel(it.label)
          .setMimeType("text/vtt")
          .build()
      } ?: emptyList()

      val mediaItem = MediaItem.Builder()
        .setUri(videoUrl)
        .setSubtitleConfigurations(media)
        .build()
      playWhenReady = autoPlayVideo
      setMediaItem(mediaItem)

      analytics?.let {
        addListener(it.toPlayerListener(exoPlayer))
      }

      prepare()
    }
  }
}
