/*
 * Models where an image comes from as a closed set of four cases: a resource id, a URL, a ready
 * Painter or an emoji. A `when` over it must therefore handle each case.
 */
package life.league.genesis.core.component.commons

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.painter.Painter

sealed interface GenesisDrawableSource {
    data class FromResource(@DrawableRes val resourceId: Int) : GenesisDrawableSource
    /**
     * The fallback painter and alt text are optional and stay null unless the caller supplies
     * them.
     */
    data class FromUrl(
        val url: String,
        val fallbackPainter: Painter? = null,
        val fallbackAltText: String? = null
    ) : GenesisDrawableSource
    data class FromPainter(val painter: Painter) : GenesisDrawableSource
    data class FromEmoji(val emoji: String) : GenesisDrawableSource
}
