/*
 * Shows a benefits icon either as a remote image or as a built-in icon from the design system.
 * ToGenesisIconOrImage is the only public entry point. It returns early for null props or a blank
 * icon string, then tests that string against the platform WEB_URL pattern. A URL goes to
 * LoadAsGenesisImage with the caller's image properties and loader. Anything else is looked up
 * with toGenesisIcon and drawn, tinted and sized, by LoadAsGenesisIcon. Strings that are neither a
 * URL nor a known icon name render nothing.
 */
package life.league.benefits.presentation.masonry.util

import android.util.Patterns
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import life.league.benefits.data.common.BenefitsIconProps
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.imageloader.GenesisImageViewLoader
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import icontint.iconTintColor

@Composable
private fun LoadAsGenesisIcon(
    icon: String,
    description: String?,
    size:Dp?,
    color:Color,
    modifier: Modifier = Modifier
) {
    // If the name has no matching icon, nothing is emitted.
    icon.toGenesisIcon()?.let {
        GenesisIcon(
            icon = it,
            modifier = modifier,
            size = size,
            tint = color,
            contentDescription = description
        )
    }
}

@Composable
private fun LoadAsGenesisImage( icon: String,
                               description: String?,
                               properties: GenesisImageProperties,
                               loader: GenesisImageViewLoader?,modifier: Modifier = Modifier) {
    GenesisImage(
        imageUrl = icon,
        modifier = modifier,
        properties =  properties.copy(
            contentDescription = description
        ) ,
        loader = loader
    )
}

@Composable
fun ToGenesisIconOrImage(
    props: BenefitsIconProps?,
    modifier: Modifier = Modifier,
    size:Dp? = null,
    color:Color = GenesisTheme.iconTintColor(),
    properties: GenesisImageProperties = GenesisImageProperties(),
    loader: GenesisImageViewLoader? =null
) {
    props ?: return
    // A null or whitespace-only icon string, such as "  ", renders nothing.
    val icon = props.icon?.takeIf { it.isNotBlank() } ?: return
    // matches() requires the whole string to fit the pattern, so partial matches take the icon
    // path.
    val isUrl = android.util.Patterns.WEB_URL.matcher(icon).matches()
    if (isUrl) {
        LoadAsGenesisImage(
            icon = icon,
            description = props.description,
            properties = properties,
            loader = loader,
            modifier = modifier
        )
    } else {
        // Looking the name up here skips the icon composable for unknown names, even though that
        // composable repeats the lookup.
        val genesisIcon = icon.toGenesisIcon()
        if (genesisIcon != null) {
            LoadAsGenesisIcon(
                icon = icon,
                description = props.description,
                size = size,
                color = color,
                modifier = modifier
            )
        }
    }
}
