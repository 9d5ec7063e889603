/*
 * Demo composable for the alpha group. It draws a padded column tinted with the theme's highlight
 * icon color, holding one row with a home icon, a spacer and an extra-large heading. The preview
 * wraps it in GenesisTheme and renders once for each theme ThemePreviewProvider yields, because
 * the component reads its colors and icons from GenesisTheme.
 */
package life.league.genesis.core.alpha.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Preview(group = "Alpha", name = "SampleComponent")
@Composable
fun PreviewSampleComponent(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    SampleComponent()
}

@Composable
fun SampleComponent() {
    // The tag goes only on the outer column, so UI tests locate the component as a whole.
    val modifier = Modifier.setTestTagId("SampleComponent")
    // Background comes before padding in the chain, so the 10 dp inset is tinted too; swapping the
    // order would leave the padding untinted.
    Column(
        modifier = modifier
            .background(GenesisTheme.colors.highlight.icon)
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Vertical centering lines up the icon and the heading even though their heights differ.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            GenesisIcon(
                icon = GenesisTheme.icons.descriptive.home2,
                null,
            )
            OneHorizontalSpacer()
            GenesisHeadingText(
                text = "Sample Component",
                style = GenesisHeadingTextStyle.X_LARGE
            )
        }
    }
}
