/*
 * Playback event callbacks, each with an empty default body, so implementers override only the
 * events they need.
 */
package life.league.genesis.core.alpha.component.video

interface GenesisVideoAnalytics {
    fun onPlay(url: String, positionMs: Long, durationMs: Long) {}
    fun onPause(url: String, positionMs: Long, durationMs: Long) {}
    fun onSeek(url: String, positionMs: Long, durationMs: Long) {}
    fun onEnd(url: String, positionMs: Long) {}
}
