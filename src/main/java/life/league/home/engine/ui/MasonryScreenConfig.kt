package life.league.home.engine.ui

import androidx.compose.runtime.Composable

/**
 * Contains configuration information for a Masonry screen
 */
data class MasonryScreenConfig(
    val contentPadding: MasonryContentPadding,
) {
    companion object {
        /**
         * Callable only from composition; gives zero padding on every side.
         */
        @Composable
        fun default() = MasonryScreenConfig(
            contentPadding = MasonryContentPadding(),
        )
    }
}
