/*
 * Turns GenesisVideoAnalytics callbacks into a media3 Player.Listener bound to one player. Each
 * event uses the current item's URI as the media id. Play and pause come from play-when-ready
 * changes, end comes from the ENDED state, and seek comes only from seek discontinuities.
 */
@file:JvmName("GenesisVideoPlayerKt")

package life.league.genesis.core.alpha.component.video.internal

import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics

internal fun GenesisVideoAnalytics.toPlayerListener(player: ExoPlayer): Player.Listener {
  return object : Player.Listener {
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
      val currentPosition = player.currentPosition
      val duration = player.duration
      // With no current item, the safe call yields null and toString() turns it into the text
      // "null", so the id is never null.
      val mediaId = player.currentMediaItem?.localConfiguration?.uri.toString()

      if (playWhenReady) onPlay(mediaId, currentPosition, duration)
      else onPause(mediaId, currentPosition, duration)
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
      val mediaId = player.currentMediaItem?.localConfiguration?.uri.toString()

      when (playbackState) {
        Player.STATE_ENDED -> onEnd(mediaId, player.duration)
      }
    }

    override fun onPositionDiscontinuity(oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, reason: Int) {
      // Discontinuities for any other reason are ignored. The from and to positions come from the
      // callback's snapshots, not from the player.
      when (reason) {
        Player.DISCONTINUITY_REASON_SEEK -> {
          val mediaId = player.currentMediaItem?.localConfiguration?.uri.toString()
          val fromPosition = oldPosition.positionMs
          val toPosition = newPosition.positionMs

          onSeek(mediaId, fromPosition, toPosition)
        }
      }
    }
  }

}
