package life.league.home.engine.node.button

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.home.extensions.thenIf

@Composable
internal fun GenesisButton(
    properties: MasonryButtonRendererProperties,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) {
    // The toolbar variant takes no size or textAlign, so those properties have no effect on
    // toolbar buttons.
    if (properties.isToolbarButton()) {
        // fillMaxWidth is chained after the caller's modifier, only when fillWidth is true.
        GenesisToolbarButton(
            modifier = modifier.thenIf(properties.fillWidth) { fillMaxWidth() },
            text = properties.label,
            buttonStyle = properties.toGenesisButtonStyle(),
            enabled = !properties.disabled && !isLoading,
            isLoading = isLoading,
            leftIcon = properties.icon.toGenesisIcon(),
            onClick = { onClick() },
            hideText = properties.hideLabel,
            indicator = toGenesisButtonIndicator(properties.indicator),
        )
    } else {
        // Same mapping as the toolbar branch, plus buttonSize and textAlign.
        GenesisButton(
            modifier = modifier.thenIf(properties.fillWidth) { fillMaxWidth() },
            text = properties.label,
            buttonStyle = properties.toGenesisButtonStyle(),
            enabled = !properties.disabled && !isLoading,
            buttonSize = properties.size.toGenesisButtonSize(),
            leftIcon = properties.icon.toGenesisIcon(),
            isLoading = isLoading,
            hideText = properties.hideLabel,
            textAlign = properties.textAlign.toTextAlign(),
            indicator = toGenesisButtonIndicator(properties.indicator),
            onClick = { onClick() },
        )
    }
}
