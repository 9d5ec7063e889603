/*
 * Renders one card per value option in a vertical column, each card holding a radio button, and
 * passes the tapped option's numeric value to the caller. The caller owns the selection: it passes
 * valueBeingAdded, and an option shows as selected only when its value equals that float exactly.
 * The card and its radio button both forward taps to the same callback. Semantics on the column
 * and on each item describe the list as a collection for accessibility services.
 */
package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.carecollections.presentation.landingpage.component.ThemeSpacingArrangement
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun RadioSelectionReportMetricView(
    modifier: Modifier = Modifier,
    list: ValueOptionList = ValueOptionList(),
    valueBeingAdded: Float? = null,
    onOptionSelected: (Float) -> Unit,
) {
    Column(
        modifier = modifier
            .testTag("REPORT_METRIC_RADIO_INPUT")
            .padding(bottom = GenesisTheme.spacing.one)
            .wrapContentHeight()
            .semantics {
                // Marks the column as a collection over the options; each SelectionItem supplies
                // its own index to match.
                columnCollectionInfo(list.valueOptions)
            },
        verticalArrangement = ThemeSpacingArrangement.spacedByThemeOne(GenesisTheme, Arrangement),
        horizontalAlignment = Alignment.Start
    ) {
        // Selection uses float equality, so a valueBeingAdded of 2.0 selects only an option whose
        // value is exactly 2.0. Null selects nothing, and duplicate values would mark several
        // items as selected.
        list.valueOptions.forEachIndexed { index, it ->
            SelectionItem(it, index, valueBeingAdded == it.value, onOptionSelected)
        }
        HalfVerticalSpacer()
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "RadioSelectionReportMetricView", showSystemUi = false)
@Composable
internal fun RadioSelectionReportMetricViewPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        // The preview relies on the default ValueOptionList(), so it shows whatever options that
        // default holds.
        RadioSelectionReportMetricView(onOptionSelected = {})
    }
}

@Composable
private fun SelectionItem(
    option: ValueOption,
    index: Int,
    isSelected: Boolean,
    onOptionSelected: (Float) -> Unit
) {
    // The border colour is the only card-level sign of selection: the primary action colour when
    // selected, and the subdued border colour otherwise.
    GenesisCard(
        onClick = { onOptionSelected(option.value) },
        colors = GenesisCardDefaults.colors(
            defaultBorderColor = if (isSelected) GenesisTheme.colors.interactive.actionPrimary
            else GenesisTheme.colors.onSurface.borderSubdued
        )
    ) {
        GenesisRadioButton(
            modifier = Modifier
                .defaultMinSize(minHeight = 100.dp)
                .semantics {
                    // The index comes from forEachIndexed, so the reported position follows list
                    // order.
                    columnCollectionItemInfo(index)
                },
            selected = isSelected,
            labelText = option.label,
            layout = GenesisRadioButtonLayout.Row,
            onClick = { onOptionSelected(option.value) }
        )
    }
}
