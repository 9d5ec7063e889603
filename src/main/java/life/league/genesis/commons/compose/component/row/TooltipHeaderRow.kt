/*
 * Lays out a full-width row with a header label at the start and, when both an action label and a
 * click handler are supplied, a clickable action label at the end, with both labels aligned to the
 * row's bottom edge. Because the header is weighted, it takes the width the action label leaves
 * free. The preview draws the row once per theme from ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun TooltipHeaderRow(
    modifier: Modifier = Modifier,
    headerText: String,
    actionText: String? = null,
    onClick: (() -> Unit)? = null
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // A weight of 1f gives the header all the width left after the action label is measured,
        // so the action keeps its natural size at the end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = headerText,
            style = GenesisTheme.typography.subtitleOne,
            textAlign = TextAlign.Start
        )
        // A label without a handler, or a handler without a label, is dropped without any error.
        if (actionText != null && onClick != null) {
            Text(
                modifier = Modifier.clickable(onClick = onClick),
                text = actionText,
                style = GenesisTheme.typography.subtitleTwo,
                textAlign = TextAlign.End
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Tooltip Header Row", group = "Row")
@Composable
internal fun TooltipHeaderRowPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        // An empty lambda is still non-null, so the preview shows the action label.
        TooltipHeaderRow(headerText = "Title", actionText = "Action", onClick = {})
    }
}
