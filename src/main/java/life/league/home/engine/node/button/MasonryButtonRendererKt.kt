/*
 * Maps the button properties onto one of two design-system buttons. The toolbar variant is used
 * when properties.isToolbarButton() is true, and the standard one otherwise. Both share the label,
 * style, icon, indicator, icon-only and width handling; only the standard button receives a size
 * and text alignment.
 */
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
    if (properties.isToolbarButton()) {
        // The button is enabled only when it is neither disabled nor loading, so disabled=false
        // with isLoading=true gives enabled=false.
        GenesisToolbarButton(
            modifier = modifier.thenIf(properties.fillWidth) { fillMaxWidth() },
            text = properties.label,
            style = properties.toGenesisButtonStyle(),
            enabled = !properties.disabled && !isLoading,
            isLoading = isLoading,
            leadingIcon = properties.icon.toGenesisIcon(),
            onClick = { onClick() },
            iconOnly = properties.hideLabel,
            indicator = properties.indicator.toGenesisButtonIndicator(),
        )
    } else {
        // This call resolves to the imported design-system GenesisButton, because its arguments
        // don't match this function's parameters, so it is not a recursive call.
        GenesisButton(
            modifier = modifier.thenIf(properties.fillWidth) { fillMaxWidth() },
            text = properties.label,
            style = properties.toGenesisButtonStyle(),
            enabled = !properties.disabled && !isLoading,
            size = properties.size.toGenesisButtonSize(),
            leadingIcon = properties.icon.toGenesisIcon(),
            isLoading = isLoading,
            iconOnly = properties.hideLabel,
            textAlign = properties.textAlign.toTextAlign(),
            indicator = properties.indicator.toGenesisButtonIndicator(),
            onClick = { onClick() },
        )
    }
}
