/*
 * Defines Compose previews of the Genesis top app bar, each wrapped in GenesisTheme with a theme
 * supplied by ThemePreviewProvider. The interactive preview builds pinned, enter-always and
 * exit-until-collapsed scroll behaviors, each from its own rememberGenesisTopAppBarState call. It
 * keeps the active behavior in remembered mutable state, so tapping a label beneath the bar
 * recomposes the bar with the chosen behavior. The two transparency previews render the bar with
 * TRANSPARENT transparency and differ only in the title text.
 */
package life.league.genesis.core.component.bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.component.bar.params.GenesisTopAppBarColors
import life.league.genesis.core.component.bar.params.GenesisTopAppBarDefaults
import life.league.genesis.core.component.bar.params.GenesisTopAppBarTransparency
import life.league.genesis.core.component.bar.params.rememberGenesisTopAppBarState
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
private fun LargeTitleComponent(
    title: String,
    colors: GenesisTopAppBarColors
) {
    GenesisHeadingText(
        text = title,
        style = GenesisHeadingTextStyle.MEDIUM,
        modifier = Modifier
            .setTestTagId("GenesisTopAppBarTitle")
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
        style2 = TextStyle(
            color = colors.titleColor
        )
    )
}

/**
 * The PreviewParameter provider makes the tool render this preview once for each theme it yields.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Interactive")
@Composable
fun PreviewGenesisTopAppBarInteractive(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    // All three behaviors are built on every composition, so any of them can be assigned from the
    // click handlers below; none of them shares a bar state with another.
    val enterAlwaysState = GenesisTopAppBarDefaults
        .enterAlwaysScrollBehavior(rememberGenesisTopAppBarState())
    val exitUntilCollapsedState = GenesisTopAppBarDefaults
        .exitUntilCollapsedScrollBehavior(rememberGenesisTopAppBarState())
    val pinnedState = GenesisTopAppBarDefaults
        .pinnedScrollBehavior(rememberGenesisTopAppBarState())
    // The bar starts pinned. Assigning a new behavior here triggers recomposition, and the bar
    // then receives that behavior through scrollBehavior.
    var state by remember { mutableStateOf(pinnedState) }

    GenesisTheme(theme = theme) {
        // The Column stacks the bar above the three selector labels in the order they are
        // declared.
        Column {
            GenesisTopAppBar(
                title = "Top App Bar",
                modifier = Modifier.setTestTagId("GenesisTopAppBarPreview"),
                scrollBehavior = state
            )

            // Switches the scroll behavior used by the bar above
            BasicText(
                text = "Pinned",
                modifier = Modifier.clickable { state = pinnedState }
            )
            BasicText(
                text = "Enter always",
                modifier = Modifier.clickable { state = enterAlwaysState }
            )
            BasicText(
                text = "Exit until collapsed",
                modifier = Modifier.clickable { state = exitUntilCollapsedState }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Transparency Default")
@Composable
fun PreviewGenesisTopAppBarTransparencyDefault(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // No scrollBehavior is passed here, so the bar uses whatever default GenesisTopAppBar
        // declares for it.
        GenesisTopAppBar(
            title = "Top App Bar",
            modifier = Modifier.setTestTagId("GenesisTopAppBarPreview"),
            transparency = GenesisTopAppBarTransparency.TRANSPARENT
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(group = "TopAppBar", name = "Transparency Large")
@Composable
fun PreviewGenesisTopAppBarTransparencyLarge(
    @PreviewParameter(ThemePreviewProvider::class)
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // The embedded newline splits the title across two lines, so this preview shows the
        // transparent bar with a taller, two-line title.
        GenesisTopAppBar(
            title = "Top App Bar\n(Large)",
            modifier = Modifier.setTestTagId("GenesisTopAppBarPreview"),
            transparency = GenesisTopAppBarTransparency.TRANSPARENT
        )
    }
}
