/*
 * Draws a tooltip icon button and provides a themed preview of it. Tapping the button does not
 * show anything itself. It hands its TooltipDefinition back through onClick, and the caller
 * decides how to present the heading and description.
 */
package life.league.wallet.components.tooltip

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.commons.R
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.model.TooltipDefinition

@Composable
fun TooltipButton(
    onClick: ((TooltipDefinition) -> Unit)?,
    tooltip: TooltipDefinition,
    contentDescription: String?,
) {
    // A null onClick still renders a tappable button. Because of the safe call, taps on it then do
    // nothing.
    IconButton(
        onClick = { onClick?.invoke(tooltip) },
        modifier = Modifier.size(GenesisTheme.spacing.one),
    ) {
        // The icon and the button share the spacing.one size, so the glyph fills the button's
        // bounds.
        Icon(
            painter = painterResource(id = R.drawable.icon_tooltip),
            contentDescription = contentDescription,
            modifier = Modifier.size(GenesisTheme.spacing.one),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
@Preview(name = "TooltipButton")
fun TooltipButtonPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    // The preview renders once for each theme supplied by ThemePreviewProvider. The no-op onClick
    // and the null contentDescription keep it purely visual.
    GenesisTheme(theme = theme) {
        TooltipButton(
            onClick = {},
            tooltip = TooltipDefinition(
                "What is this?",
                "this is a description",
            ),
            contentDescription = null,
        )
    }
}
