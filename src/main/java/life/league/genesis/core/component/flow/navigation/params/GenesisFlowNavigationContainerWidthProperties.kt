/*
 * Three ways to bound a flow navigation container's width: a fixed Dp, a percentage of the
 * available width, or the full width.
 */
package life.league.genesis.core.component.flow.navigation.params

import androidx.compose.ui.unit.Dp

sealed interface GenesisFlowNavigationContainerWidthProperties {

    data class Fixed(val maxWidth: Dp) : GenesisFlowNavigationContainerWidthProperties

    data class Percentage(val maxWidth: Float) : GenesisFlowNavigationContainerWidthProperties

    data object Fill : GenesisFlowNavigationContainerWidthProperties
}
