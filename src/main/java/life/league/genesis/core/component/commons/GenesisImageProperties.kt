/*
 * Bundles the arguments for drawing a drawable resource as an image. It also maps the library's
 * horizontal and vertical alignment values to their Compose counterparts.
 */
package life.league.genesis.core.component.commons

import androidx.annotation.DrawableRes
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

/**
 * Only imageRes has no default, so a plain resource id is enough to build one.
 */
data class GenesisImageProperties(
    @DrawableRes val imageRes: Int,
    val modifier: Modifier = Modifier,
    val alignment: Alignment = Alignment.Center,
    val contentScale: ContentScale = ContentScale.Fit,
    val colorFilter: ColorFilter? = null,
    val contentDescription: String? = null,
)

/**
 * The `when` has no else branch, so the compiler requires every GenesisHorizontalAlignment case to
 * be mapped here.
 */
internal fun GenesisHorizontalAlignment.toHorizontalAlignment(): Alignment.Horizontal =
    when (this) {
        GenesisHorizontalAlignment.START -> Alignment.Start
        GenesisHorizontalAlignment.CENTER -> Alignment.CenterHorizontally
        GenesisHorizontalAlignment.END -> Alignment.End
    }

/**
 * This does the same for the vertical axis: CENTER becomes CenterVertically.
 */
internal fun GenesisVerticalAlignment.toVerticalAlignment(): Alignment.Vertical =
    when (this) {
        GenesisVerticalAlignment.TOP -> Alignment.Top
        GenesisVerticalAlignment.CENTER -> Alignment.CenterVertically
        GenesisVerticalAlignment.BOTTOM -> Alignment.Bottom
    }
