package life.league.home.engine.ui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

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

/**
 * Static local: changing the provided config recomposes the whole provided subtree, not just
 * the places that read it. Its default fails when no config was provided.
 */
@SuppressLint("ComposeCompositionLocalUsage")
val LocalMasonryScreenConfig: ProvidableCompositionLocal<MasonryScreenConfig> =
    staticCompositionLocalOf { throw IllegalStateException("No MasonryScreenConfig provided") }
