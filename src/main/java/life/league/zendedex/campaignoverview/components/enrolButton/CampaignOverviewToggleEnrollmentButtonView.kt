/*
 * Draws a button from Masonry button properties. It maps their label, style, icon, alignment,
 * loading state, indicator and size onto GenesisButton, and leaves the click handling to the
 * caller.
 */
package life.league.zendedex.campaignoverview.components.enrolButton

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.home.engine.node.button.toGenesisButtonIndicator
import life.league.home.engine.node.button.toGenesisButtonSize
import life.league.home.engine.node.button.toGenesisButtonStyle
import life.league.home.engine.node.button.toTextAlign

/**
 * fillMaxWidth is chained after the caller's modifier, so the button is asked to fill its parent's
 * width.
 */
@Composable
fun CampaignOverviewToggleEnrollmentButtonView(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    // The button is enabled only when properties.disabled is false, and hideLabel is passed as
    // iconOnly, so the label can be hidden while the leading icon stays.
    GenesisButton(
        text = properties.label,
        style = properties.toGenesisButtonStyle(),
        modifier = modifier.fillMaxWidth(),
        enabled = !properties.disabled,
        leadingIcon = properties.icon.toGenesisIcon(),
        iconOnly = properties.hideLabel,
        textAlign = properties.textAlign.toTextAlign(),
        isLoading = properties.isLoading,
        indicator = properties.indicator.toGenesisButtonIndicator(),
        size = properties.size.toGenesisButtonSize(),
        onClick = { onClick() }
    )
}
