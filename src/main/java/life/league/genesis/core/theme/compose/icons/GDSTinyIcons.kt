/*
 * Groups the interface and status tiny-icon sets into one immutable value, each with its default
 * instance.
 */
package life.league.genesis.core.theme.compose.icons

import androidx.compose.runtime.Immutable

@Immutable
data class GDSTinyIcons(
    val `interface`: GDSInterfaceTinyIcons = GDSInterfaceTinyIcons(),
    val status: GDSStatusTinyIcons = GDSStatusTinyIcons(),
)
