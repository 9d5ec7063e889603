/*
 * Renders the toolbar button in six states, one state per function: text only, text with icon,
 * text with indicator, loading, disabled and icon only. Each function takes its theme from
 * ThemePreviewProvider through @PreviewParameter, so the tooling draws it once per theme that
 * provider supplies, wrapped in GenesisTheme. Every click handler is an empty lambda, since
 * previews only draw and take no input.
 */
package life.league.genesis.core.component.button.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.button.GDSToolbarButton
import life.league.genesis.core.component.indicator.GDSIndicator
import life.league.genesis.core.component.indicator.IndicatorImage
import life.league.genesis.core.component.indicator.IndicatorPlacement
import life.league.genesis.core.icon.GDSIcon
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * This one label is shared by every preview, so all states show the same text and can be compared
 * side by side. The icon-only preview uses it as its contentDescription instead.
 */
private const val BUTTON_LABEL = "Toolbar Button"

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Text Only",
)
@Composable
internal fun PreviewGenesisToolbarButtonTextOnly(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // This is the baseline state, with only the label and the required onClick and every other
    // parameter left at its default.
    GDSToolbarButton(label = BUTTON_LABEL, onClick = {})
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Text with Icon",
)
@Composable
internal fun PreviewGenesisToolbarButtonTextWithIcon(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    GDSToolbarButton(
        label = BUTTON_LABEL,
        icon = GDSIcon.ArrowDown,
        onClick = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Text with Indicator",
)
@Composable
internal fun PreviewGenesisToolbarButtonTextWithIndicator(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // The indicator is built in place rather than shared. It is anchored at TopEnd, and its
    // content is an image that pairs the Danger severity with the Alert icon.
    GDSToolbarButton(
        label = BUTTON_LABEL,
        indicator = GDSIndicator(
            placement = IndicatorPlacement.TopEnd,
            content = {
                IndicatorImage(GDSIndicator.Severity.Danger, GDSIcon.Alert)
            }
        ),
        onClick = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Loading",
)
@Composable
internal fun PreviewGenesisToolbarButtonLoading(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
    ) = GenesisTheme(theme) {
    // Only loading is set to true, so any change from the text-only preview comes from that flag
    // alone.
    GDSToolbarButton(
        label = BUTTON_LABEL,
        loading = true,
        onClick = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Disabled",
)
@Composable
internal fun PreviewGenesisToolbarButtonDisabled(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
    ) = GenesisTheme(theme) {
    // Only enabled is set to false, so this preview isolates how the disabled state looks.
    GDSToolbarButton(
        label = BUTTON_LABEL,
        enabled = false,
        onClick = {},
    )
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    group = "ToolbarButton",
    name = "Icon Only",
)
@Composable
internal fun PreviewGenesisToolbarButtonIconOnly(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // No label is passed here, so the text goes to contentDescription, and the icon is the only
    // visible content.
    GDSToolbarButton(
        contentDescription = BUTTON_LABEL,
        icon = GDSIcon.ArrowDown,
        onClick = {},
    )
}
