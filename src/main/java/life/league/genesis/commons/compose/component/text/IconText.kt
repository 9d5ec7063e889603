/*
 * Places a caller-supplied icon and text side by side in one row, with a quarter-width spacer
 * between them, both centred vertically and packed at the start. The row merges its descendants'
 * semantics, so accessibility services treat the icon and the text as one node. An optional
 * description replaces that node's label. A preview renders the component once for each theme from
 * the provider, using a sample icon and string.
 */
package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import life.league.genesis.commons.R
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun IconText(
    icon: @Composable () -> Unit,
    text: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    values: PaddingValues = PaddingValues(0.dp, 0.dp)
) {
    // The padding from values comes after the caller's modifier, so it sits inside any background
    // or size the caller set. The default of 0.dp adds no space.
    Row(
        modifier = modifier
            .padding(values)
            .semantics(
                mergeDescendants = true
            ) {
                // When null, no description is set, so the merged node keeps whatever its children
                // expose, such as the Text's string.
                contentDescription?.let {
                    this.contentDescription = it
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        QuarterHorizontalSpacer()
        text()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(
    name = "IconText",
    group = "IconText"
)
@Composable
fun IconTextPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // The icon's contentDescription is null, so the merged node announces only the text.
        IconText(
            icon = {
                GenesisIcon(
                    icon = GenesisTheme.icons.`interface`.questionCircle,
                    contentDescription = null,
                    tint = GenesisTheme.colors.onSurface.textPrimary
                )
            },
            text = {
                Text(
                    text = stringResource(id = R.string.lorump_ipsum),
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.bodyOne
                )
            }
        )
    }
}
