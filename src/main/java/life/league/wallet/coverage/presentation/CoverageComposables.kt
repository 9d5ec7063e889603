/*
 * Draws one coverage provider row: a full-width row on the secondary background colour, with a
 * title and description column on the left and, when there is tooltip text, a tooltip button on
 * the right. ProviderCell places the text through ProviderInfo and decides whether the button
 * appears. ProviderInfo drops the title or the description when that string is empty. The preview
 * draws the row with no tooltip under a theme from ThemePreviewProvider.
 */
package life.league.wallet.coverage.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter

import app.theme.getSecondaryBackgroundColor
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.wallet.R
import life.league.wallet.components.tooltip.TooltipButton
import life.league.wallet.model.TooltipDefinition

@Composable
internal fun ProviderCell(
  title: String,
  description: String,
  definition: TooltipDefinition?,
  onTooltipClick: ((TooltipDefinition) -> Unit)?,
  modifier: Modifier = Modifier
) {
  // The theme is read once and supplies both the background colour and the spacing.
  val theme = GenesisTheme
  // SpaceBetween pushes the tooltip button to the far end of the row, and the start padding is
  // wider than the other three sides.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .background(getSecondaryBackgroundColor(theme))
      .padding(
        start = theme.spacing.oneAndHalf,
        top = theme.spacing.one,
        end = theme.spacing.one,
        bottom = theme.spacing.one
      ),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // With weight(1f, fill = false) the text gets only the width left over and wraps there, so a
    // long title cannot push the button out of the row.
    ProviderInfo(
      title, description, Modifier.weight(1f, fill = false)
    )
    // The button needs a non-null definition and a description that is neither null nor empty;
    // onTooltipClick is passed on as given, even when null.
    if (definition != null && definition.description.isNotNullOrEmpty()) {
      // The gap before the button is added only when the button itself is shown.
      HalfHorizontalSpacer()
      TooltipButton(
        onClick = onTooltipClick,
        tooltip = definition,
        contentDescription = stringResource(R.string.wallet_coverage_default_tooltip_content_description)
      )
    }
  }
}

@ExcludeFromGeneratedCoverageReport
@Preview(name = "coverage provider cell")
@Composable
fun ProviderCellPreview(
  @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
  GenesisTheme(theme) {
    // A null definition means the preview shows no tooltip button.
    ProviderCell("Provider Name", "Provider Description", null,onTooltipClick= null)
  }
}

@Composable
private fun ProviderInfo(
  title: String,
  description: String,
  modifier: Modifier = Modifier
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // When the title is empty, its spacer is skipped as well, so the description starts at the top
    // with no gap.
    if (title.isNotEmpty()) {
      GenesisText(
        text = title,
        style = GenesisTextStyle.SMALL_EMPHASIZED,
        modifier = Modifier.semantics { heading() }
      )
      HalfVerticalSpacer()
    }
    if (description.isNotEmpty()) {
      GenesisParagraphText(
        text = description,
        style = GenesisParagraphTextStyle.SMALL
      )
    }
  }
}
