package life.league.sharedcommon.masonry.home.widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.engine.node.button.MasonryButtonRendererProperties
import life.league.home.engine.node.button.toGenesisButtonIndicator
import life.league.home.engine.node.button.toGenesisButtonSize
import life.league.home.engine.node.button.toGenesisButtonStyle
import life.league.home.engine.node.button.toTextAlign

/**
 * Renders a masonry button with the Genesis component chosen by its size string. Label, style,
 * icon, indicator, hideLabel and the disabled flag map the same way in both branches.
 */
@Composable
private fun GenesisButton(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit
) {
    // This is an exact, case-sensitive match. The toolbar button takes no size or textAlign, so
    // those properties are ignored here.
    if (properties.size == "toolbar") {
        // When fillWidth is set, the caller's modifier is replaced, not extended.
        val newModifier = if (properties.fillWidth) Modifier.fillMaxWidth() else modifier
        val genesisButtonStyle = properties.toGenesisButtonStyle()
        val isEnabled = properties.disabled.not()
        val genesisIcon = properties.icon.toGenesisIcon()
        val genesisIndicator = properties.indicator.toGenesisButtonIndicator()
        GenesisToolbarButton(
            text = properties.label,
            style = genesisButtonStyle,
            modifier = newModifier,
            leadingIcon = genesisIcon,
            enabled = isEnabled,
            isLoading = isLoading,
            indicator = genesisIndicator,
            iconOnly = properties.hideLabel,
            onClick = { onClick() }
        )
    } else {
        val newModifier = if (properties.fillWidth) Modifier.fillMaxWidth() else modifier
        val genesisButtonStyle = properties.toGenesisButtonStyle()
        val isEnabled = properties.disabled.not()
        val genesisIcon = properties.icon.toGenesisIcon()
        val genesisIndicator = properties.indicator.toGenesisButtonIndicator()
        val genesisButtonSize = properties.size.toGenesisButtonSize()
        // This call resolves to the imported component, not this private overload, because the
        // argument names differ.
        GenesisButton(
            text = properties.label,
            style = genesisButtonStyle,
            modifier = newModifier,
            size = genesisButtonSize,
            leadingIcon = genesisIcon,
            enabled = isEnabled,
            textAlign = properties.textAlign.toTextAlign(),
            iconOnly = properties.hideLabel,
            indicator = genesisIndicator,
            isLoading = isLoading,
            onClick = { onClick() }
        )
    }
}
