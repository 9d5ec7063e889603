/*
 * Holds a leading icon's type, value, optional content description and optional drawable resource
 * override, plus a fixed 24 by 24 dp size.
 */
package life.league.genesis.core.component.status.banner.params

import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

data class GenesisStatusBannerLeadingIcon(
    val type: GenesisLeadingIconType,
    val value: String,
    val contentDescription: String? = null,
    @DrawableRes val defaultIconOverride: Int? = null
) {
    companion object {
        val SIZE = DpSize(24.dp, 24.dp)
    }
}
