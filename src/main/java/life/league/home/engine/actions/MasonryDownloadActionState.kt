/*
 * Per-node loading flag that MasonryDownloadAction writes through the extension controller.
 */
package life.league.home.engine.actions

data class MasonryDownloadActionState(
    val isLoading: Boolean
)
