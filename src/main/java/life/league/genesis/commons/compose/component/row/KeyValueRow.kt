/*
 * Lays out a label and its value on one full-width row, with the label at the start and the value
 * at the end. A preview stacks several such rows under each theme that the preview provider
 * supplies.
 */
package life.league.genesis.commons.compose.component.row

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import kotlin.Pair

import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier is extended with fillMaxWidth, so SpaceBetween has the full width to push
 * the key and value apart. Top alignment keeps their first lines level when either text wraps.
 */
@Composable
fun KeyValueRow(
    modifier: Modifier = Modifier,
    key: String,
    value: String
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // The end padding keeps a half-spacing gap between the key and the value when long text
        // brings them together.
        Text(
            text = key,
            modifier = Modifier
                .padding(end = GenesisTheme.spacing.half),
            style = GenesisTheme.typography.bodyOne,
            textAlign = TextAlign.Start
        )

        Text(
            text = value,
            style = GenesisTheme.typography.subtitleOne,
            textAlign = TextAlign.End
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "Key Value row", group = "Row")
@Composable
fun KeyValueRowPreview(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
    // The rows are wrapped in GenesisTheme so that the spacing and typography they read come from
    // the theme being previewed.
    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
        ) {
            getFakeKeyValueList().forEach { pair ->
                KeyValueRow(key = pair.first, value = pair.second)
            }
        }
    }
}

/**
 * Sample pairs used only by the preview.
 */
private fun getFakeKeyValueList(): List<Pair<String, String>> =
    listOf(
        Pair("Wallet Balance", "$30,00"),
        Pair("First Name", "Harry"),
        Pair("Last Name", "Potter"),
        Pair("Email Address", "harry.potter@dumbledoresarmy.com"),
        Pair("Address", "4 Privet Drive, Little Whinging"),
    )
