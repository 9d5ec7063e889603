/*
 * Pairs a core GDS theme with an Android style resource id.
 */
package life.league.genesis.commons.theme

import androidx.annotation.StyleRes
import life.league.genesis.core.theme.GDSTheme

data class GDSCommonsTheme(
    val core: GDSTheme,
    @StyleRes val style: Int
)
